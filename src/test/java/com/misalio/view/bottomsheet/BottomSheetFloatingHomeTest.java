package com.misalio.view.bottomsheet;

import static com.misalio.view.FileOpsSupport.code;
import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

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

/** The home "+" sheet's new-folder row against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BottomSheetFloatingHomeTest {
    FileOpsSupport s;

    @Before
    public void start() throws Exception {
        s = new FileOpsSupport().start();
    }

    @After
    public void finish() {
        s.finish();
    }

    AlertDialog newFolderDialog() {
        s.home.btnShowMenu.performClick();
        settle();
        FileOpsSupport.shown(s.activity, BottomSheetFloatingHome.class).getView().findViewById(R.id.ll_new_folder).performClick();
        settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void createsAFolderInTheFolderOnScreenAndRefusesAnEmptyName() throws Exception {
        s.row("Videos").performClick();
        idleUntil(() -> s.home.emptyFolderView.getVisibility() == View.VISIBLE);

        newFolderDialog().findViewById(R.id.alertPositiveBtn).performClick();
        assertEquals(s.activity.getString(R.string.txt_invalid_folderName), ShadowToast.getTextOfLatestToast());

        AlertDialog dialog = newFolderDialog();
        ((EditText) dialog.findViewById(R.id.createFolderNameInput)).setText("Clips");
        dialog.findViewById(R.id.alertPositiveBtn).performClick();
        idleUntil(() -> s.item("Clips") != null);
        assertEquals(s.activity.getString(R.string.create_folder_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(code("/Videos/Clips"));
    }
}
