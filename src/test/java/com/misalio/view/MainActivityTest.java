package com.misalio.view;

import static com.misalio.view.MainScreenSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.misalio.R;
import com.misalio.model.UserRespone;
import com.misalio.view.fragments.FavoriteFragment;
import com.misalio.view.fragments.HelpFragment;
import com.misalio.view.fragments.HomeFragment;
import com.misalio.view.fragments.TransferFragment;
import com.misalio.view.fragments.UserInforFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.config.Preferences;
import app.event.MediaItem;
import app.upload.UploadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    Preferences prefs;
    ActivityController<MainActivity> controller;

    @After
    public void finish() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Before
    public void signIn() throws Exception {
        prefs = MainScreenSupport.signInNewAccount("main");
        MainScreenSupport.createFolder(prefs, "0", "Documents");
    }

    MainActivity start() throws Exception {
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idleUntil(() -> activity.homeFragment.files.size() > 0);
        return activity;
    }

    Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Whether the activity started the named screen (other intents, such as a browser's, are passed over). */
    public static boolean started(MainActivity activity, String name) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(name)) return true;
        return false;
    }

    @Test
    public void finishedUploadIsToldAsASuccess() throws Exception {
        MainActivity activity = start();
        app.event.FileItem done = new app.event.FileItem();
        done.count = 6;
        done.selected = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(done);
        MainScreenSupport.settle();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.send_to_success)));
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.share_book_fail)));
    }

    @Test
    public void aPhotoBackupGoesOnWhenTheScreenIsRotated() throws Exception {
        MainActivity activity = start();
        File photo = new File(activity.getCacheDir(), "IMG_0001.png");
        Files.write(photo.toPath(), "png".getBytes());
        JSONObject link = MainScreenSupport.post("file/takeUploadFile", prefs.getSessionId(), new JSONObject()
                .put("name", photo.getName()).put("size", photo.length()).put("path", "/Camera Upload").put("secured", 1));
        MediaItem item = new MediaItem();
        item.key = "BACKUP0001";
        item.description = photo.getPath();
        item.folder = photo.getName();
        item.flags = 2;
        item.owner = link.getString("location");
        UploadManager.getInstance().uploadFiles(new ArrayList<>(List.of(item)), activity);

        controller.recreate();  // a rotation while the photo is sent
        idleUntil(() -> item.flags == 1);
        assertEquals(1, item.flags);
    }

    @Test
    public void drawerOpensSectionsAndShowsFlaggedItemsOnly() throws Exception {
        prefs.sharedPreferences.edit().putBoolean("KEY_SHOW_PAYMENT", true).apply();
        MainActivity activity = start();
        Menu menu = activity.navigationView.getMenu();
        assertTrue(menu.findItem(R.id.paymentFragmentMenu).isVisible());
        assertFalse(menu.findItem(R.id.menuFindMovie).isVisible());
        assertFalse(menu.findItem(R.id.searchFragmentMenu).isVisible());

        menu.performIdentifierAction(R.id.helpFragmentMenu, 0);
        idleUntil(() -> shown(activity) instanceof HelpFragment);
        assertTrue(shown(activity) instanceof HelpFragment);
        menu.performIdentifierAction(R.id.favoFragmentMenu, 0);
        idleUntil(() -> shown(activity) instanceof FavoriteFragment);
        assertTrue(shown(activity) instanceof FavoriteFragment);
        for (int visit = 0; visit < 2; visit++) {
            menu.performIdentifierAction(R.id.transferFragmentMenu, 0);
            idleUntil(() -> shown(activity) instanceof TransferFragment);
            MainScreenSupport.settle();
            // Each visit's pager holds its own pages.
            assertTrue(activity.transferFragment.viewpager.getChildCount() > 0);
            menu.performIdentifierAction(R.id.homeFragmentMenu, 0);
            idleUntil(() -> shown(activity) instanceof HomeFragment);
        }
        assertTrue(shown(activity) instanceof HomeFragment);

        menu.performIdentifierAction(R.id.menuLogout, 0);
        idleUntil(() -> activity.isFinishing());
        assertTrue(started(activity, LoginActivity.class.getName()));
        assertFalse(prefs.isLogin());
    }

    @Test
    public void headerShowsServerUserAndOpensUserInfo() throws Exception {
        MainActivity activity = start();
        TextView name = activity.navigationView.getHeaderView(0).findViewById(R.id.tv_user);
        idleUntil(() -> name.getText().length() > 0);
        String email = MainScreenSupport.email;
        assertEquals(email.substring(0, email.indexOf('@')), name.getText().toString());
        assertEquals(email, ((TextView) activity.navigationView.getHeaderView(0)
                .findViewById(R.id.tv_email)).getText().toString());

        activity.navigationView.getHeaderView(0).performClick();
        idleUntil(() -> shown(activity) instanceof UserInforFragment);
        UserInforFragment info = (UserInforFragment) shown(activity);
        assertEquals(email, info.txtUserEmail.getText().toString());
        assertEquals(String.valueOf(prefs.getUser().getId()), info.txtUserID.getText().toString());
    }

    @Test
    public void headerShowsStoredUserWhenOffline() throws Exception {
        UserRespone user = new UserRespone();
        user.setName("Stored Name");
        user.setEmail("stored@example.com");
        prefs.setUser(user);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        assertEquals("Stored Name", ((TextView) activity.navigationView.getHeaderView(0)
                .findViewById(R.id.tv_user)).getText().toString());
    }

    @Test
    public void helpCallsHotlineOnceThePhonePermissionIsGranted() throws Exception {
        MainActivity activity = start();
        activity.navigationView.getMenu().performIdentifierAction(R.id.helpFragmentMenu, 0);
        idleUntil(() -> shown(activity) instanceof HelpFragment);
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.hotline_wrapper).performClick();
        assertEquals(2002, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The start-up request is still open, so the host cancels this one: no call yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        String[] call = {Manifest.permission.CALL_PHONE};

        activity.onRequestPermissionsResult(2002, call, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onRequestPermissionsResult(2002, call, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, started.getAction());
        assertEquals("tel:5550100", started.getDataString());

        idleUntil(() -> true);
        activity.findViewById(R.id.help_text6).performClick();
        assertEquals("https://m.me/examplepage", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
