package com.misalio.view.fragments;

import static com.misalio.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.service.AutoUploadFileService;
import com.misalio.view.FakeMediaStore;
import com.misalio.view.MainActivity;
import com.misalio.view.MainScreenSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.config.PlaylistManager;
import app.config.Preferences;
import standin.StandInServer;

/** The backup settings turn photo and video sync on and off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhotoSettingFragmentTest {
    StandInServer server;

    @Before
    public void setUp() {
        server = MainScreenSupport.freshServer();
        PlaylistManager.instance = null;
        PlaylistManager.playlists = null;
        PhotoFragment.currentInstance = null;
        FakeMediaStore.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the click debouncer re-enable clicks before the next test. */
    @After
    public void settle() {
        MainScreenSupport.settle();
    }

    PhotoSettingFragment openSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The level that gates the backup comes with the signed-in user.
        until(() -> FAppConfig.instance.dataStore.getUser() != null);
        activity.navigationView.getMenu().performIdentifierAction(R.id.menuCamera, 0);
        until(() -> PhotoFragment.currentInstance != null && PhotoFragment.currentInstance.isResumed());
        shadowOf(activity).clickMenuItem(R.id.action_cameraupload_settings);
        until(() -> top(activity) instanceof PhotoSettingFragment);
        return (PhotoSettingFragment) top(activity);
    }

    static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    static File deviceFile(String name, byte[] data) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), data);
        return f;
    }

    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_download).performClick();
    }

    @Test
    public void uploadsDevicePhotosAndVideosAndStartsTheAutoUpload() throws Exception {
        Preferences prefs = MainScreenSupport.signIn("library@example.com", "library123");
        String photo = "sync-" + System.nanoTime() + ".png", video = "clip-" + System.nanoTime() + ".mp4";
        FakeMediaStore.images.add(deviceFile(photo, server.fileBytes(server.linkCode("library@example.com", "/Camera Upload/IMG_0001.png"))));
        FakeMediaStore.videos.add(deviceFile(video, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        PhotoSettingFragment settings = openSettings();
        assertFalse(settings.swCamera.isChecked());

        settings.swCamera.performClick();
        confirm();
        assertTrue(prefs.isSyncImage());
        boolean autoUpload = false;
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            autoUpload |= service.getComponent() != null && service.getComponent().getClassName().equals(AutoUploadFileService.class.getName());
        }
        assertTrue(autoUpload);
        until(() -> server.linkCode("library@example.com", "/Camera Upload/" + photo) != null);
        assertNotNull(server.linkCode("library@example.com", "/Camera Upload/" + photo));

        settings.swVideo.performClick();
        confirm();
        assertTrue(prefs.isSyncVideo());
        until(() -> server.linkCode("library@example.com", "/Video Upload/" + video) != null);
        assertNotNull(server.linkCode("library@example.com", "/Video Upload/" + video));

        settings.swCamera.performClick();
        assertFalse(prefs.isSyncImage());
    }

    @Test
    public void aFreeAccountGetsTheUpgradeDialogAndTheSwitchGoesBackOff() throws Exception {
        Preferences prefs = MainScreenSupport.signIn("demo@example.com", "demo123");
        PhotoSettingFragment settings = openSettings();
        settings.swVideo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_cancel).performClick();
        MainScreenSupport.settle();
        assertFalse(settings.swVideo.isChecked());
        assertFalse(prefs.isSyncVideo());
    }
}
