package com.misalio.view.bottomsheet;

import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.misalio.R;
import com.misalio.view.FileOpsSupport;
import com.misalio.view.FolderSharedActivity;

import app.config.DownloadFileConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A link pasted on the home screen opens the add-link sheet, which acts on a file or a folder. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddLinkBottomSheetTest {
    FileOpsSupport s;

    @Before
    public void start() throws Exception {
        s = new FileOpsSupport().start();
    }

    @After
    public void finish() {
        s.finish();
    }

    /** A link of the kind ("file" or "folder") to the code, with the host the app's own links have. */
    String link(String kind, String code) {
        s.sheet("welcome.txt").findViewById(R.id.rlCopyLink).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        return copied.substring(0, copied.indexOf("/file/")) + "/" + kind + "/" + code;
    }

    /** Pastes the text into the add-link dialog of the home "+" sheet. */
    void type(String text) {
        s.home.btnShowMenu.performClick();
        settle();
        FileOpsSupport.shown(s.activity, BottomSheetFloatingHome.class).getView().findViewById(R.id.ll_add_link).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_link)).setText(text);
        dialog.findViewById(R.id.btn_download).performClick();
        settle();
    }

    AddLinkBottomSheet paste(String link) {
        type(link);
        return FileOpsSupport.shown(s.activity, AddLinkBottomSheet.class);
    }

    @Test
    public void aFileLinkOffersTheDownloadAndAddsToFavourites() throws Exception {
        String link = link("file", "AURORA0001");
        AddLinkBottomSheet sheet = paste(link);
        idleUntil(() -> sheet.fileInfo != null && sheet.fileInfo.extension != null);
        assertEquals("aurora.png", sheet.fileInfo.folder);
        assertEquals(View.VISIBLE, sheet.rlDownload.getVisibility());
        assertEquals(View.GONE, sheet.rlGotoDirectory.getVisibility());
        sheet.rlDownload.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .anyMatch(c -> c instanceof DownloadFileConnection && ((DownloadFileConnection) c).item == sheet.fileInfo));

        settle();
        AddLinkBottomSheet again = paste(link);
        idleUntil(() -> again.fileInfo != null && again.fileInfo.extension != null);
        again.getView().findViewById(R.id.rl_favorite).performClick();
        idleUntil(() -> s.activity.getString(R.string.toast_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(s.get("favorite/getFolders").toString().contains("AURORA0001"));
    }

    @Test
    public void aFolderLinkOpensTheSharedFolderAndIsFollowed() throws Exception {
        String link = link("folder", "MOVIES0001");
        AddLinkBottomSheet sheet = paste(link);
        assertEquals(View.VISIBLE, sheet.rlGotoDirectory.getVisibility());
        assertEquals(View.GONE, sheet.rlDownload.getVisibility());
        sheet.rlGotoDirectory.performClick();
        Intent open = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(FolderSharedActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(link, open.getStringExtra("KEY_LINK_CODE"));

        settle();
        paste(link).rlFollow.performClick();
        idleUntil(() -> s.activity.getString(R.string.toast_follow_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(s.get("file/getFollowing").toString().contains("MOVIES0001"));

        settle();
        type("MOVIES0001");
        assertEquals(s.activity.getString(R.string.link_invalid), ShadowToast.getTextOfLatestToast());
    }
}
