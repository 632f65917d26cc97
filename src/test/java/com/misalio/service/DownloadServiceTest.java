package com.misalio.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.misalio.FAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

import app.config.DownloadServiceManager;
import app.config.StoragePaths;
import app.download.DownloadDbHelper;
import app.event.MediaItem;
import app.util.FileUtils;
import com.misalio.TestServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
  StandInServer server;
  Application app;
  DownloadService service;

  @Before
  public void setUp() {
    server = TestServer.get();
    app = RuntimeEnvironment.getApplication();
    // Statics outlive a test in Robolectric's sandbox: point them at this test's application.
    DownloadDbHelper.instance = FAppConfig.instance.cacheStore = new DownloadDbHelper(app);
    // The host creates the manifest's providers at the start; Robolectric leaves that out.
    Robolectric.setupContentProvider(OkDownloadProvider.class, "com.misalio.com.liulishuo.okdownload");
    ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20); // the device has room for downloads
    service = Robolectric.buildService(DownloadService.class).create().get();
    // Robolectric records bindService; this hands the app's connections the service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
  }

  @After
  public void tearDown() {
    // The download folder outlives the test: leave no file whose name a later download would take.
    for (MediaItem item : service.downloads) new File(StoragePaths.DOWNLOAD_DIR, item.folder).delete();
    DownloadDbHelper.instance = null; // the next application makes its own
    DownloadServiceManager.service = null;
  }

  @Test
  public void downloadLinkIsFetchedIntoTheDownloadFolderAndRecorded() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MediaItem file = item("WELCOME001", "service-welcome.txt");
    MediaItem gone = item("NOSUCH0001", "service-gone.txt");

    FileUtils.startDownload(file, activity);
    FileUtils.startDownload(gone, activity);
    TestServer.until(() -> status("WELCOME001") == 1 && status("NOSUCH0001") == 0);

    assertSame(service, DownloadServiceManager.service);
    assertArrayEquals(server.fileBytes("WELCOME001"),
        Files.readAllBytes(new File(StoragePaths.DOWNLOAD_DIR, file.folder).toPath()));
    NotificationManager nm = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    assertEquals("Download complete", text(shadowOf(nm).getNotification(file.width)));
    assertEquals("Download failed", text(shadowOf(nm).getNotification(gone.width)));
  }

  MediaItem item(String code, String name) {
    MediaItem item = new MediaItem();
    item.key = code;
    item.folder = name;
    item.extension = server.baseUrl() + "dl/" + code;
    return item;
  }

  static String text(Notification n) {
    return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
  }

  int status(String key) {
    try (Cursor c = FAppConfig.instance.cacheStore.getReadableDatabase().rawQuery(
        "SELECT Download_Status FROM " + DownloadDbHelper.DOWNLOAD_TABLE_NAME + " WHERE Download_Id = ?", new String[]{key})) {
      return c.moveToFirst() ? c.getInt(0) : -1;
    }
  }
}
