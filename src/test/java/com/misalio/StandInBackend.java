package com.misalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misalio.model.AppConfigResponse;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.AuthApi;
import app.api.UserApi;
import app.config.Preferences;
import app.util.FileUtils;
import standin.StandInServer;

/** An account signed in on the tests' stand-in server (TestServer), and a bounded wait for replies. */
public final class StandInBackend {
    private StandInBackend() {
    }

    public static StandInServer server() {
        return TestServer.get();
    }

    /**
     * On a fresh stand-in server, signs in as the start and the login screen leave it: session id,
     * token, user and app config.
     */
    public static Preferences signIn(String email, String password) throws Exception {
        TestServer.fresh();
        LoginRespone login = FileUtils.createService(AuthApi.class)
                .login("test", new LoginRequestBody(email, password, "")).execute().body();
        Preferences prefs = FAppConfig.instance.dataStore;
        prefs.setLogin(true);
        prefs.setSessionId(login.getSession_id());
        prefs.setToken(login.getToken());
        UserApi users = FileUtils.createService(UserApi.class);
        prefs.setUser(users.getUser("session_id=" + login.getSession_id()).execute().body());
        // What the start stores from the app config; the main screen's start-up dialogs are not
        // what these tests look at.
        AppConfigResponse config = users.getAppConfig().execute().body();
        prefs.sharedPreferences.edit().putBoolean("KEY_SHOW_PAYMENT", config.getShowAndroidMobilePayment() == 1)
                .putInt("KEY_POINT_DAY_VIP_PRICE", config.getAndroidPointDayVipPrice())
                .putInt("KEY_point_day_vip_min", config.getAndroidPointDayVipMin())
                .putInt("KEY_point_down_traffic_price", config.getAndroidPointDownTrafficPrice())
                .putInt("KEY_fxu_day_vip_price", config.getAndroidFxuDayVipPrice())
                .putInt("KEY_fxu_down_traffic_price", config.getAndroidFxuDownTrafficPrice())
                .putInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", 3).apply();
        return prefs;
    }

    /** Runs the main looper (where the replies are posted) until done holds, at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
