package com.misalio.view;

import static com.misalio.view.MainScreenSupport.idleUntil;
import static com.misalio.view.MainScreenSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.service.DownloadService;
import com.misalio.model.UserRespone;
import com.misalio.view.fragments.HomeFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.DownloadServiceManager;
import app.config.Preferences;
import app.download.DownloadDbHelper;
import app.event.MediaItem;

/**
 * Test support for the file operations: the demo user signed in on a fresh stand-in server, the
 * main screen with its home list, its rows and their sheets.
 */
public final class FileOpsSupport {
    public static final String DEMO = "demo@example.com";
    public Preferences prefs;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public HomeFragment home;

    /** Signs the demo user in on a fresh server (list view), without opening a screen. */
    public static Preferences signIn() throws Exception {
        MainScreenSupport.freshServer();
        MainThreadRetrofit.install();
        // A tap turns the bound views' taps off until the main looper runs; a test that ends
        // right after a tap leaves them off for the next one.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The download service, bound as on a device (Robolectric hands out no binder otherwise),
        // and OkDownload's provider, which a device starts with the app and Robolectric does not.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.misalio.com.liulishuo.okdownload");
        Application application = RuntimeEnvironment.getApplication();
        DownloadDbHelper.instance = FAppConfig.instance.cacheStore = new DownloadDbHelper(application);
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, DownloadService.class), service.onBind(new Intent()));
        DownloadServiceManager.service = null;
        Preferences prefs = MainScreenSupport.signIn(DEMO, "demo123");
        UserRespone user = new UserRespone();
        user.setId(MainScreenSupport.server.userId(DEMO));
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

    /** The listed item with this name, or null. */
    public MediaItem item(String name) {
        for (Object o : home.files) if (o instanceof MediaItem && ((MediaItem) o).folder.equals(name)) return (MediaItem) o;
        return null;
    }

    /** The list row of the item, laid out on screen. */
    public View row(String name) {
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
            HttpURLConnection c = (HttpURLConnection) new URL(MainScreenSupport.server.baseUrl() + pathAndQuery).openConnection();
            c.setRequestProperty("Cookie", "session_id=" + prefs.getSessionId());
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return new JSONArray(in.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The server's entry of an item in one of the demo user's folders ("" for the root), or null. */
    public JSONObject entry(String folder, String name) throws Exception {
        JSONArray list = get("file/getFolderList?dirOnly=0&limit=0&pageIndex=0&path=" + java.net.URLEncoder.encode(folder, "UTF-8"));
        for (int i = 0; i < list.length(); i++) if (list.getJSONObject(i).getString("name").equals(name)) return list.getJSONObject(i);
        return null;
    }

    /** The demo user's link code at the path (e.g. "/Photos/beach.png"), or null. */
    public static String code(String path) {
        return MainScreenSupport.server.linkCode(DEMO, path);
    }
}
