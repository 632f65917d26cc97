package com.misalio.view.bottomsheet;

import static com.misalio.view.FileOpsSupport.code;
import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misalio.R;
import com.misalio.view.FileOpsSupport;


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

/** The home list's item sheet against the stand-in server: each row acts on the item. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeBottomSheetTest {
    FileOpsSupport s;

    @Before
    public void start() throws Exception {
        s = new FileOpsSupport().start();
    }

    @After
    public void finish() {
        s.finish();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void ok(AlertDialog dialog) {
        dialog.findViewById(R.id.btn_download).performClick();
    }

    @Test
    public void renamesAnItemAndRefusesAnEmptyName() throws Exception {
        String welcome = code("/welcome.txt");
        s.sheet("welcome.txt").findViewById(R.id.rlRename).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.edtNewName);
        assertEquals("welcome.txt", name.getText().toString());
        name.setText("");
        ok(dialog);
        assertEquals(s.activity.getString(R.string.name_not_empty), toast());
        assertTrue(dialog.isShowing());

        name.setText("hello.txt");
        ok(dialog);
        idleUntil(() -> s.item("hello.txt") != null);
        assertNull(s.item("welcome.txt"));
        assertEquals(welcome, code("/hello.txt"));
    }

    @Test
    public void deletesAnItemAfterTheConfirmDialog() throws Exception {
        s.sheet("welcome.txt").findViewById(R.id.rlDelete).performClick();
        ok(ShadowAlertDialog.getLatestAlertDialog());
        idleUntil(() -> "Deleted 1 item(s)".equals(toast()) && s.item("Photos") != null);
        assertNull(s.item("welcome.txt"));
        assertNull(code("/welcome.txt"));
    }

    @Test
    public void setsAndRemovesAPasswordAndTurnsSecureAndDirectLinkOn() throws Exception {
        s.sheet("welcome.txt").findViewById(R.id.rlManagePassword).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btnRemovePassword).getVisibility());
        ok(dialog);
        assertEquals(s.activity.getString(R.string.name_not_empty), toast());
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText("s3cret");
        ok(dialog);
        idleUntil(() -> s.item("welcome.txt") != null && "s3cret".equals(s.item("welcome.txt").note));
        assertEquals(s.activity.getString(R.string.create_password_success), toast());

        s.sheet("welcome.txt").findViewById(R.id.rlManagePassword).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnRemovePassword).performClick();
        idleUntil(() -> s.activity.getString(R.string.clear_password_success).equals(toast())
                && s.item("welcome.txt") != null && s.item("welcome.txt").note == null);
        assertTrue(s.entry("", "welcome.txt").isNull("pwd"));

        View sheet = s.sheet("welcome.txt");
        assertEquals(s.activity.getString(R.string.turn_on_secure), ((TextView) sheet.findViewById(R.id.txtTurnSecure)).getText());
        sheet.findViewById(R.id.rlTurnOffSecureFile).performClick();
        idleUntil(() -> toast().endsWith(s.activity.getString(R.string.fetch_auth_error)));
        assertEquals(1, s.entry("", "welcome.txt").getInt("secure"));

        s.sheet("welcome.txt").findViewById(R.id.rlTurnOnDireclink).performClick();
        idleUntil(() -> toast().startsWith(s.activity.getString(R.string.turn_on_direct_link)));
        assertEquals(s.activity.getString(R.string.turn_on_direct_link) + " " + s.activity.getString(R.string.success), toast());
        assertEquals(1, s.entry("", "welcome.txt").getInt("directlink"));
    }

    @Test
    public void aSecondTapTurnsSecureAndDirectLinkOff() throws Exception {
        // The sheet reads the list's item: the secure flag in sortOrder, the direct link in orientation.
        for (int on : new int[] {1, 0}) {
            s.sheet("welcome.txt").findViewById(R.id.rlTurnOffSecureFile).performClick();
            idleUntil(() -> s.item("welcome.txt") != null && s.item("welcome.txt").sortOrder == on);
            s.sheet("welcome.txt").findViewById(R.id.rlTurnOnDireclink).performClick();
            idleUntil(() -> s.item("welcome.txt") != null && s.item("welcome.txt").orientation == on);
        }
        assertEquals(0, s.entry("", "welcome.txt").getInt("secure"));
        assertEquals(0, s.entry("", "welcome.txt").getInt("directlink"));
    }

    @Test
    public void handsTheFileLinkToTheDownloadServiceAndCopiesAndSharesTheLink() throws Exception {
        s.sheet("welcome.txt").findViewById(R.id.rlDownload).performClick();
        MediaItem file = FileOpsSupport.shown(s.activity, HomeBottomSheet.class).file;
        idleUntil(() -> DownloadServiceManager.service != null && DownloadServiceManager.service.downloads.contains(file));
        assertEquals(FileOpsSupport.server.baseUrl() + "dl/" + code("/welcome.txt") + "/welcome.txt", file.extension);

        s.sheet("welcome.txt").findViewById(R.id.rlCopyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) s.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/file/" + code("/welcome.txt")));
        assertEquals(s.activity.getString(R.string.copy_link_success), toast());

        s.sheet("Photos").findViewById(R.id.rlShare).performClick();
        Intent chooser = shadowOf(s.activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/folder/" + code("/Photos")));
    }

    @Test
    public void previewOfATextFileDownloadsItAndOpensItInAViewer() throws Exception {
        s.sheet("welcome.txt").findViewById(R.id.rlPreview).performClick();
        Intent[] view = new Intent[1];
        idleUntil(() -> (view[0] = shadowOf(s.activity).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(view[0].getAction()));
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("welcome.txt", view[0].getData().getLastPathSegment());
    }

    @Test
    public void movesAnItemIntoTheFolderOnScreenAndPastesACopyOfAnother() throws Exception {
        String welcome = code("/welcome.txt"), notes = code("/Documents/notes.txt");
        s.sheet("welcome.txt").findViewById(R.id.rlMove).performClick();
        settle();
        assertEquals(View.VISIBLE, s.home.moveParent.getVisibility());
        assertEquals(s.activity.getString(R.string.txt_set_move), s.home.btnMove.getText().toString());
        assertNull(s.item("welcome.txt"));
        s.row("Documents").performClick();
        idleUntil(() -> s.item("Archive") != null);
        s.home.btnMove.performClick();
        idleUntil(() -> s.item("welcome.txt") != null);
        assertEquals(s.activity.getString(R.string.move_success), toast());
        assertEquals(welcome, code("/Documents/welcome.txt"));
        assertEquals(View.GONE, s.home.moveParent.getVisibility());

        settle();
        s.sheet("notes.txt").findViewById(R.id.rlCopyFile).performClick();
        settle();
        assertEquals(s.activity.getString(R.string.paste), s.home.btnMove.getText().toString());
        s.row("Archive").performClick();
        idleUntil(() -> "Documents/Archive".equals(s.home.displayPath));
        settle();
        s.home.btnMove.performClick();
        idleUntil(() -> s.item("notes.txt") != null && s.item("old-notes.txt") != null);
        assertEquals(s.activity.getString(R.string.copy_file_success), toast());
        assertNotNull(code("/Documents/Archive/notes.txt"));
        assertEquals(notes, code("/Documents/notes.txt"));
    }
}
