package com.misalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.misalio.model.AppConfigResponse;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.AuthApi;
import butterknife.internal.DebouncingOnClickListener;
import app.api.FallbackRetrofitHolder;
import app.api.MainRetrofitHolder;
import app.api.SecondaryRetrofitHolder;
import app.api.ThirdRetrofitHolder;
import app.api.UserApi;
import app.config.Preferences;
import app.data.AccountServiceHolder;
import app.data.ApiClient;
import app.data.ApiClient2;
import app.data.FileHostClient;
import app.data.FileSearchClient;
import app.data.FileServiceHolder;
import app.data.MovieSiteClient;
import app.data.PaymentServiceHolder;
import app.data.ShareRepository;
import app.util.FileUtils;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

/**
 * The shared stand-in server (TestServer) with the demo account signed in on it. The app's clients
 * are static and keep the server they were first built for, and other tests point them at servers
 * of their own; so each sign-in points them at the shared one again, replies handed to the main
 * thread as on a device.
 */
public final class StandInBackend {
    private StandInBackend() {
    }

    public static StandInServer server() {
        return TestServer.get();
    }

    static Retrofit mainThread(String url) {
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build();
    }

    /** Signs in as the start and the login screen leave it: session id, token, user and app config. */
    public static Preferences signIn(String email, String password) throws Exception {
        String url = server().baseUrl();
        System.setProperty("misalio.server", url);
        MainRetrofitHolder.retrofit = mainThread(url);
        FallbackRetrofitHolder.retrofit = mainThread(url);
        SecondaryRetrofitHolder.retrofit = mainThread(url);
        ThirdRetrofitHolder.retrofit = mainThread(url);
        FileHostClient.instance = null;
        ApiClient.instance = null;
        ApiClient2.instance = null;
        AccountServiceHolder.instance = null;
        PaymentServiceHolder.instance = null;
        FileServiceHolder.instance = null;
        ShareRepository.instance = null;
        MovieSiteClient.instance = null;
        FileSearchClient.instance = null;

        // A debounced click whose re-enabling was still queued when an earlier test ended would
        // leave every ButterKnife click off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);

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
