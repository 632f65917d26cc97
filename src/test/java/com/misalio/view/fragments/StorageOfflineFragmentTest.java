package com.misalio.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.FAppConfig;
import com.misalio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.config.Preferences;
import app.download.DownloadDbHelper;

@RunWith(RobolectricTestRunner.class)
public class StorageOfflineFragmentTest {
  ActivityController<AppCompatActivity> controller;
  DownloadDbHelper db;

  @Before
  public void setUp() {
    db = DownloadDbHelper.instance = FAppConfig.instance.cacheStore = new DownloadDbHelper(RuntimeEnvironment.getApplication());
    Preferences.instance = FAppConfig.instance.dataStore = new Preferences(RuntimeEnvironment.getApplication());
    controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme_NoActionBar);
    controller.setup();
  }

  @After
  public void tearDown() {
    DownloadDbHelper.instance = null; // the next application makes its own
    Preferences.instance = null;
    controller.pause().stop().destroy();
  }

  @Test
  public void finishedDownloadsAreListedOpenedAndDeleted() throws Exception {
    File notes = row("NOTES00001", "notes.txt", 1);
    row("REPORT0001", "report.pdf", 2); // still downloading: not offline yet
    row("BEACH00001", "beach.png", 1);

    StorageOfflineFragment fragment = new StorageOfflineFragment();
    controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    settle();
    RecyclerView list = fragment.recyclerFiles;
    assertEquals(2, list.getAdapter().getItemCount());
    fragment.imgSort.performClick(); // names in descending order
    settle();
    assertEquals("notes.txt", name(list, 0));
    assertEquals("beach.png", name(list, 1));

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent open = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals(Uri.fromFile(notes), open.getData());

    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
    settle();
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("beach.png", name(list, 0));
    try (Cursor c = db.getReadableDatabase().rawQuery(
        "SELECT Download_Status FROM " + DownloadDbHelper.DOWNLOAD_TABLE_NAME + " WHERE Download_Id = 'NOTES00001'", null)) {
      c.moveToFirst();
      assertEquals(4, c.getInt(0));
    }
  }

  /** A row as DownloadService keeps it, with the file it fetched. */
  File row(String key, String name, int status) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    Files.write(file.toPath(), name.getBytes());
    ContentValues values = new ContentValues();
    values.put("Download_Id", key);
    values.put("Download_Title", name);
    values.put("Download_FilePath", file.getPath());
    values.put("Download_Status", status);
    values.put("Download_Progress", status == 1 ? 100 : 40);
    values.put("Download_date", "" + System.currentTimeMillis());
    db.getWritableDatabase().insert(DownloadDbHelper.DOWNLOAD_TABLE_NAME, null, values);
    return file;
  }

  static String name(RecyclerView list, int position) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtFolderName)).getText().toString();
  }

  static void settle() {
    for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }
}
