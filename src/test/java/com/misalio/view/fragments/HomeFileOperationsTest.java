package com.misalio.view.fragments;

import static com.misalio.view.FileOpsSupport.code;
import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.misalio.R;
import com.misalio.view.FileOpsSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.DownloadServiceManager;
import app.event.MediaItem;

/** The home list's actions on the selected items (menu and move bar) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFileOperationsTest {
    FileOpsSupport s;

    @Before
    public void start() throws Exception {
        s = new FileOpsSupport().start();
    }

    @After
    public void finish() {
        s.finish();
    }

    /** Selects the rows as the user does: a long press, then taps. */
    void select(String first, String... more) {
        s.row(first).performLongClick();
        for (String name : more) s.row(name).performClick();
        settle();
    }

    @Test
    public void deletesTheSelectedItemsAfterTheConfirmDialog() throws Exception {
        select("welcome.txt", "Videos");
        shadowOf(s.activity).clickMenuItem(R.id.action_delete_file);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertPositiveBtn).performClick();
        idleUntil(() -> "Deleted 2 item(s)".equals(ShadowToast.getTextOfLatestToast()) && s.item("Photos") != null);
        assertNull(s.item("Videos"));
        assertNull(code("/welcome.txt"));
        assertNull(code("/Videos"));
    }

    @Test
    public void movesTheSelectedItemsIntoTheFolderOnScreen() throws Exception {
        String welcome = code("/welcome.txt"), videos = code("/Videos");
        select("welcome.txt", "Videos");
        shadowOf(s.activity).clickMenuItem(R.id.action_transfer_file);
        settle();
        s.row("Documents").performClick();
        idleUntil(() -> s.item("Archive") != null);
        s.home.btnMove.performClick();
        idleUntil(() -> s.item("welcome.txt") != null);
        assertEquals(s.activity.getString(R.string.move_success), ShadowToast.getTextOfLatestToast());
        assertEquals(welcome, code("/Documents/welcome.txt"));
        assertEquals(videos, code("/Documents/Videos"));
    }

    @Test
    public void handsAllSelectedFilesToTheDownloadService() throws Exception {
        s.row("Documents").performClick();
        idleUntil(() -> s.item("notes.txt") != null);
        MediaItem notes = s.item("notes.txt"), report = s.item("report.pdf");

        // The menu offers the download once a folder is among the selected; only files are fetched.
        select("Archive", "notes.txt", "report.pdf");
        shadowOf(s.activity).clickMenuItem(R.id.action_downall_file);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertPositiveBtn).performClick();
        idleUntil(() -> DownloadServiceManager.service != null && DownloadServiceManager.service.downloads.size() == 2);
        assertEquals(List.of(notes, report), DownloadServiceManager.service.downloads);
        assertTrue(notes.extension.endsWith("dl/" + code("/Documents/notes.txt") + "/notes.txt"));
    }
}
