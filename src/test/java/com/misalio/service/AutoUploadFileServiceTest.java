package com.misalio.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.misalio.FAppConfig;
import com.misalio.model.LoginRespone;
import com.misalio.model.LoginRequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.api.AuthApi;
import app.config.Preferences;
import app.upload.UploadManager;
import app.util.FileUtils;
import com.misalio.TestServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AutoUploadFileServiceTest {
  StandInServer server;
  Application app;
  Preferences prefs;

  /** The device's media store: it lists the newest camera file. */
  public static class MediaStoreProvider extends ContentProvider {
    static volatile File newest;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA});
      cursor.addRow(new Object[]{newest.getName(), newest.getPath()});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    app = RuntimeEnvironment.getApplication();
    prefs = Preferences.instance = FAppConfig.instance.dataStore = new Preferences(app);
    Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    LoginRespone login = FileUtils.createService(AuthApi.class)
        .login("test", new LoginRequestBody("demo@example.com", "demo123", "")).execute().body();
    prefs.setLogin(true);
    prefs.setSessionId(login.getSession_id());
    prefs.setToken(login.getToken());
    prefs.setSyncImage(true); // as the photo settings screen turns it on; video sync stays off
  }

  @After
  public void tearDown() {
    Preferences.instance = null; // the next application makes its own, without this login and sync
    UploadManager.instance = null; // it keeps this application's upload database
  }

  @Test
  public void newCameraPhotoIsUploadedAfterTokenRefreshAndTheServiceIsRestarted() throws Exception {
    ServiceController<AutoUploadFileService> controller =
        Robolectric.buildService(AutoUploadFileService.class).create().startCommand(0, 1);
    String expired = prefs.getSessionId();
    server.expireSession(expired); // the first answer is 201: refresh the token, then retry

    File photo = newMedia("IMG_20250101_090000.jpg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    String uploaded = "/Camera Upload/IMG_20250101_090000.jpg";
    TestServer.until(() -> server.linkCode("demo@example.com", uploaded) != null);
    assertArrayEquals(Files.readAllBytes(photo.toPath()), server.fileBytes(server.linkCode("demo@example.com", uploaded)));
    assertNotEquals(expired, prefs.getSessionId());

    newMedia("VID_20250101_090000.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI); // video sync is off
    assertNull(server.linkCode("demo@example.com", "/Video Upload/VID_20250101_090000.mp4"));

    controller.destroy(); // its broadcast reaches the manifest's receiver, which starts it again
    shadowOf(Looper.getMainLooper()).idle();
    List<Intent> started = shadowOf(app).getAllStartedServices();
    Intent restart = started.get(started.size() - 1);
    assertEquals(AutoUploadFileService.class.getName(), restart.getComponent().getClassName());
  }

  File newMedia(String name, Uri collection) throws Exception {
    File file = new File(app.getExternalFilesDir(null), "DCIM/Camera/" + name);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), ("pixels of " + name).getBytes());
    MediaStoreProvider.newest = file;
    app.getContentResolver().notifyChange(Uri.withAppendedPath(collection, "1"), null);
    shadowOf(Looper.getMainLooper()).idle();
    return file;
  }
}
