package com.misalio.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.misalio.FAppConfig;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import app.api.FallbackRetrofitHolder;
import app.api.MainRetrofitHolder;
import app.api.SecondaryRetrofitHolder;
import app.api.ThirdRetrofitHolder;
import app.config.Preferences;
import app.data.AccountServiceHolder;
import app.data.ApiClient;
import app.data.ApiClient2;
import app.data.FileHostClient;
import app.data.FileServiceHolder;
import app.data.ShareRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

/**
 * Test support for the main screen: a stand-in server per test, the app's clients pointed at it,
 * a signed-in user as the sign-in screen leaves it, and a bounded wait for replies.
 */
public final class MainScreenSupport {
    public static StandInServer server;

    /** Drops the app's shared clients so they are built against the server at baseUrl. */
    public static void pointClientsAt(String baseUrl) {
        System.setProperty("misalio.server", baseUrl);
        MainRetrofitHolder.retrofit = null;
        FallbackRetrofitHolder.retrofit = null;
        SecondaryRetrofitHolder.retrofit = null;
        ThirdRetrofitHolder.retrofit = null;
        ShareRepository.instance = null;
        ApiClient.instance = null;
        ApiClient2.instance = null;
        FileHostClient.instance = null;
        FileServiceHolder.instance = null;
        AccountServiceHolder.instance = null;
    }

    /** A freshly seeded server for each test, so one test's files never reach another. */
    public static StandInServer freshServer() {
        if (server != null) server.stop();
        server = StandInServer.start(0);
        pointClientsAt(server.baseUrl());
        // Built as on a device, where Retrofit hands its replies to the main thread: under the
        // host it may have picked the JVM platform, which calls back on OkHttp's threads.
        MainRetrofitHolder.retrofit = mainThread();
        FallbackRetrofitHolder.retrofit = mainThread();
        SecondaryRetrofitHolder.retrofit = mainThread();
        ThirdRetrofitHolder.retrofit = mainThread();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife's debounced clicks share one static flag that a main-looper task sets again; a
     * test that ends before that task runs (the host empties the looper between tests) would leave
     * every later debounced click dropped.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Retrofit mainThread() {
        return new Retrofit.Builder().baseUrl(System.getProperty("misalio.server"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build();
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
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (session != null) c.setRequestProperty("Cookie", "session_id=" + session);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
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
