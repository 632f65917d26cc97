package com.misalio.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.DownloadServiceManager;
import app.config.StoragePaths;
import app.download.DownloadDbHelper;
import app.download.UploadDbHelper;
import app.event.MediaItem;
import app.upload.UploadManager;
import app.util.FileUtils;
import com.misalio.TestServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {
  StandInServer server;
  // A slow host: its download links drip a byte at a time, its upload links never answer.
  ServerSocket slowHost;
  final List<Socket> clients = new CopyOnWriteArrayList<>();
  final List<MediaItem> started = new CopyOnWriteArrayList<>();
  Application app;
  DownloadService service;
  ActivityController<AppCompatActivity> controller;

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    slowHost = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    Thread accept = new Thread(() -> {
      try {
        for (; ; ) {
          Socket client = slowHost.accept();
          clients.add(client);
          Thread drip = new Thread(() -> drip(client));
          drip.setDaemon(true);
          drip.start();
        }
      } catch (IOException closed) {
      }
    });
    accept.setDaemon(true);
    accept.start();
    app = RuntimeEnvironment.getApplication();
    DownloadDbHelper.instance = FAppConfig.instance.cacheStore = new DownloadDbHelper(app);
    // The host creates the manifest's providers at the start; Robolectric leaves that out.
    Robolectric.setupContentProvider(OkDownloadProvider.class, "com.misalio.com.liulishuo.okdownload");
    ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20); // the device has room for downloads
    service = Robolectric.buildService(DownloadService.class).create().get();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, DownloadService.class), service.onBind(new Intent()));
    controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme_NoActionBar);
    controller.setup();
  }

  @After
  public void tearDown() throws Exception {
    DownloadDbHelper.instance = null; // the next application makes its own
    UploadManager.instance = null; // it keeps this application's upload database
    controller.pause().stop().destroy();
    // The download folder outlives the test: leave no file whose name a later download would take.
    for (MediaItem item : started) new File(StoragePaths.DOWNLOAD_DIR, item.folder).delete();
    slowHost.close();
    for (Socket client : clients) client.close();
    DownloadServiceManager.service = null;
  }

  @Test
  public void tabsListTransfersWithStatesAndRowButtonsPauseResumeAndRemove() throws Exception {
    AppCompatActivity activity = controller.get();
    String slowLink = "http://127.0.0.1:" + slowHost.getLocalPort() + "/";
    MediaItem done = download("WELCOME001", "transfer-welcome.txt", server.baseUrl() + "dl/WELCOME001");
    MediaItem slow = download("SLOW000001", "slow.bin", slowLink + "dl/SLOW000001");
    upload("UPFAILED01", server.baseUrl() + "ul/no-such-link");
    upload("UPRUNNING1", slowLink + "ul/token");
    TestServer.until(() -> done.flags == 1 && StatusUtil.isSameTaskPendingOrRunning(slow.loader)
        && uploadStatus("UPFAILED01") == 0);

    TransferFragment transfer = new TransferFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, transfer).commitNow();
    settle();
    assertEquals("Upload", transfer.tabLayout.getTabAt(0).getText());
    assertEquals("Download", transfer.tabLayout.getTabAt(1).getText());

    RecyclerView uploads = ((UploadFragment) transfer.pagerAdapter.getItem(0)).recyclerUpload;
    assertEquals("Error", text(uploads, 0, R.id.txtStatus));
    assertEquals(View.VISIBLE, row(uploads, 1).findViewById(R.id.sbProcess).getVisibility());
    row(uploads, 0).findViewById(R.id.imgCancel).performClick();
    settle();
    assertEquals(-1, uploadStatus("UPFAILED01"));
    assertEquals(1, uploads.getAdapter().getItemCount());

    transfer.viewpager.setCurrentItem(1);
    settle();
    RecyclerView downloads = ((DownloadFragment) transfer.pagerAdapter.getItem(1)).recyclerDownload;
    assertEquals(done.folder, text(downloads, 0, R.id.txtFileName));
    assertEquals("Done", text(downloads, 0, R.id.txtStatus));
    View slowRow = row(downloads, 1);
    slowRow.findViewById(R.id.imgPlayPause).performClick(); // pause
    TestServer.until(() -> !StatusUtil.isSameTaskPendingOrRunning(slow.loader) && downloadStatus("SLOW000001") == 3);
    slowRow.findViewById(R.id.imgPlayPause).performClick(); // resume
    TestServer.until(() -> StatusUtil.isSameTaskPendingOrRunning(slow.loader) && downloadStatus("SLOW000001") == 2);
    com.liulishuo.okdownload.DownloadTask task = slow.loader;
    slowRow.findViewById(R.id.imgCancel).performClick(); // remove
    TestServer.until(() -> !StatusUtil.isSameTaskPendingOrRunning(task) && !service.downloads.contains(slow));
    assertEquals(4, downloadStatus("SLOW000001"));
    assertEquals(1, downloads.getAdapter().getItemCount());
  }

  MediaItem download(String key, String name, String link) {
    MediaItem item = new MediaItem();
    item.key = key;
    item.folder = name;
    item.extension = link;
    FileUtils.startDownload(item, controller.get());
    started.add(item);
    return item;
  }

  void upload(String key, String link) throws Exception {
    File file = new File(app.getCacheDir(), key + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[2048]);
    }
    MediaItem item = new MediaItem();
    item.key = key;
    item.description = file.getPath();
    item.folder = file.getName();
    item.flags = 2;
    item.owner = link;
    UploadManager.getInstance().uploadFile(item, app);
  }

  int downloadStatus(String key) {
    return status(FAppConfig.instance.cacheStore, "SELECT Download_Status FROM " + DownloadDbHelper.DOWNLOAD_TABLE_NAME + " WHERE Download_Id = ?", key);
  }

  int uploadStatus(String key) {
    return status(new UploadDbHelper(app), "SELECT Upload_Status FROM " + UploadDbHelper.UPLOAD_TABLE_NAME + " WHERE Upload_Id = ?", key);
  }

  static int status(android.database.sqlite.SQLiteOpenHelper db, String sql, String key) {
    try (Cursor c = db.getReadableDatabase().rawQuery(sql, new String[]{key})) {
      return c.moveToFirst() ? c.getInt(0) : -1;
    }
  }

  static void drip(Socket client) {
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
      String request = in.readLine();
      long from = 0;
      for (String header; !(header = in.readLine()).isEmpty(); ) {
        if (header.toLowerCase().startsWith("range: bytes=")) from = Long.parseLong(header.replaceAll("\\D*(\\d+)-.*", "$1"));
      }
      if (!request.contains("/dl/")) {
        while (in.read() != -1) {
        }
        return;
      }
      OutputStream out = client.getOutputStream();
      out.write(("HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-999999/1000000\r\nContent-Length: "
          + (1000000 - from) + "\r\nConnection: close\r\n\r\n").getBytes());
      for (; ; Thread.sleep(50)) {
        out.write('x');
        out.flush();
      }
    } catch (Exception closed) {
    }
  }

  static View row(RecyclerView list, int position) {
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  static String text(RecyclerView list, int position, int id) {
    return ((TextView) row(list, position).findViewById(id)).getText().toString();
  }

  static void settle() {
    for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }
}
