package com.misalio.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.TestServer;
import com.misalio.model.UserRespone;
import com.misalio.service.DownloadService;
import com.misalio.view.fragments.HomeFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.DownloadServiceManager;
import app.config.Preferences;
import app.download.DownloadDbHelper;
import app.event.MediaItem;
import standin.StandInServer;

/**
 * Test support for the file operations: a freshly seeded stand-in server for the test, a new account with a small tree, signed
 * in as the sign-in screen leaves it; the main screen with its home list, its rows and sheets.
 */
public final class FileOpsSupport {
    static int accounts;
    public static StandInServer server;
    /** The signed-in account. */
    public static String email;
    public Preferences prefs;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public HomeFragment home;

    /** A new account with a password of "secret1"; returns its login reply (session_id, token). */
    public static JSONObject newAccount(String name) throws Exception {
        String mail = name + (++accounts) + "." + System.nanoTime() + "@example.com";
        post("payment/signUp", null, new JSONObject().put("email", mail).put("password", "secret1"));
        return post("auth/login", null, new JSONObject().put("user_email", mail).put("password", "secret1").put("app_key", ""))
                .put("email", mail);
    }

    public static void folder(JSONObject account, String in, String name) throws Exception {
        post("file/createFolder", account.getString("session_id"), new JSONObject().put("name", name).put("in_dir", in)
                .put("token", account.getString("token")));
    }

    /** Uploads a small text file into the folder path ("" for the root), as the app's upload does. */
    public static void file(JSONObject account, String path, String name) throws Exception {
        byte[] data = ("The file " + name + ".\n").getBytes(StandardCharsets.UTF_8);
        String location = post("file/takeUploadFile", account.getString("session_id"), new JSONObject().put("name", name)
                .put("size", String.valueOf(data.length)).put("path", path).put("token", account.getString("token"))
                .put("secured", 0)).getString("location");
        HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        c.getResponseCode();
    }

    /**
     * Signs a new account in (list view) with Documents (Archive, notes.txt, report.pdf), Photos,
     * Videos and welcome.txt, without opening a screen.
     */
    public static Preferences signIn() throws Exception {
        server = TestServer.fresh();
        // The download service, bound as on a device (Robolectric hands out no binder otherwise),
        // and OkDownload's provider, which a device starts with the app and Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.misalio.com.liulishuo.okdownload");
        Application application = RuntimeEnvironment.getApplication();
        DownloadDbHelper.instance = FAppConfig.instance.cacheStore = new DownloadDbHelper(application);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, DownloadService.class), service.onBind(new Intent()));
        DownloadServiceManager.service = null;

        JSONObject account = newAccount("files");
        email = account.getString("email");
        for (String name : new String[]{"Documents", "Photos", "Videos"}) folder(account, "0", name);
        folder(account, "Documents", "Archive");
        file(account, "", "welcome.txt");
        file(account, "Documents", "notes.txt");
        file(account, "Documents", "report.pdf");
        file(account, "Documents/Archive", "old-notes.txt");

        Preferences prefs = FAppConfig.instance.dataStore;
        prefs.sharedPreferences.edit().clear().putInt("KEY_TOTAL_TIME_SHOW_DIALOG_ENABLE_PHOTO", 3).apply();
        prefs.setSessionId(account.getString("session_id"));
        prefs.setToken(account.getString("token"));
        prefs.setLogin(true);
        UserRespone user = new UserRespone();
        user.setId(server.userId(email));
        prefs.setUser(user);
        prefs.setDisplayFile(true);
        return prefs;
    }

    /** Opens the main screen and waits for the home list. */
    public FileOpsSupport start() throws Exception {
        prefs = signIn();
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        home = activity.homeFragment;
        idleUntil(() -> item("welcome.txt") != null);
        settle();
        return this;
    }

    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Posts a JSON body to the test's server and returns the reply (status aside). */
    public static JSONObject post(String path, String session, JSONObject body) throws Exception {
        return TestServer.post(path, session, body);
    }

    /** Runs the main looper until the condition holds (replies are posted to it); fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        TestServer.until(condition);
    }

    /** Lets queued work and the next frames run. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The listed item with this name, or null. */
    public MediaItem item(String name) {
        for (Object o : home.files) if (o instanceof MediaItem && ((MediaItem) o).folder.equals(name)) return (MediaItem) o;
        return null;
    }

    /** The list row of the item, laid out on screen. */
    public View row(String name) {
        idleUntil(() -> item(name) != null);
        int i = home.files.indexOf(item(name));
        if (i < 0) throw new AssertionError(name + " is not listed");
        home.recyclerFolder.scrollToPosition(i);
        settle();
        return home.recyclerFolder.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the row's sheet with its "more" button and returns the sheet's view. */
    public View sheet(String name) {
        row(name).findViewById(R.id.imgMore).performClick();
        settle();
        return shown(activity, com.misalio.view.bottomsheet.HomeBottomSheet.class).getView();
    }

    /** The added fragment of this class. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A GET of the server's API as the signed-in user; the reply is a JSON list. */
    public JSONArray get(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
            c.setRequestProperty("Cookie", "session_id=" + prefs.getSessionId());
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return new JSONArray(in.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The server's entry of an item in one of the account's folders ("" for the root), or null. */
    public JSONObject entry(String folder, String name) throws Exception {
        JSONArray list = get("file/getFolderList?dirOnly=0&limit=0&pageIndex=0&path=" + java.net.URLEncoder.encode(folder, "UTF-8"));
        for (int i = 0; i < list.length(); i++) if (list.getJSONObject(i).getString("name").equals(name)) return list.getJSONObject(i);
        return null;
    }

    /** The account's link code at the path (e.g. "/Photos/beach.png"), or null. */
    public static String code(String path) {
        return server.linkCode(email, path);
    }
}
