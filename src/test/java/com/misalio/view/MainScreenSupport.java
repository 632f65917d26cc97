package com.misalio.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.misalio.FAppConfig;
import com.misalio.TestServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import app.config.Preferences;
import standin.StandInServer;

/**
 * Test support for the main screen: a stand-in server per test, the app's clients pointed at it,
 * a signed-in user as the sign-in screen leaves it, and a bounded wait for replies.
 */
public final class MainScreenSupport {
    public static StandInServer server;

    /** A freshly seeded server for each test, so one test's files never reach another. */
    public static StandInServer freshServer() {
        return server = TestServer.fresh();
    }

    /** The e-mail of the account signInNewAccount made last. */
    public static String email;
    static int accounts;

    /**
     * Makes a new account on the fresh server, named after name, and signs in as the sign-in
     * screen does; the start-up prompts of other screens stay away.
     */
    public static Preferences signInNewAccount(String name) throws Exception {
        freshServer();
        email = name + (++accounts) + "@example.com";
        post("payment/signUp", null, new JSONObject().put("email", email).put("password", "secret1"));
        return signIn(email, "secret1");
    }

    /** Creates a folder in the signed-in account, inside the folder at path ("0" is the root). */
    public static void createFolder(Preferences prefs, String path, String name) throws Exception {
        post("file/createFolder", prefs.getSessionId(), new JSONObject().put("name", name)
                .put("in_dir", path).put("token", prefs.getToken()));
    }

    /** Lets queued work and the next frames run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Posts a JSON body to the server and returns the reply (status aside). */
    public static JSONObject post(String path, String session, JSONObject body) throws Exception {
        return TestServer.post(path, session, body);
    }

    /**
     * Signs in as the sign-in screen does (session, token and the logged-in flag in the
     * preferences), and keeps the start-up prompts of other screens out of the way.
     */
    public static Preferences signIn(String email, String password) throws Exception {
        JSONObject reply = post("auth/login", null,
                new JSONObject().put("user_email", email).put("password", password).put("app_key", ""));
        Preferences prefs = FAppConfig.instance.dataStore;
        prefs.sharedPreferences.edit().clear()
                .putInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", 3).apply();
        prefs.setSessionId(reply.getString("session_id"));
        prefs.setToken(reply.getString("token"));
        prefs.setLogin(true);
        return prefs;
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainScreenSupport() {
    }
}
