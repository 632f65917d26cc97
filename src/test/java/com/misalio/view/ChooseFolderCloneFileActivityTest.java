package com.misalio.view;

import static com.misalio.view.FileOpsSupport.idleUntil;
import static com.misalio.view.FileOpsSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.misalio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Cloning another user's file into a folder picked from the user's own, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChooseFolderCloneFileActivityTest {
    ChooseFolderCloneFileActivity open(String code) throws Exception {
        FileOpsSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseFolderCloneFileActivity.class)
                .putExtra("KEY_LINK_CODE", code);
        ChooseFolderCloneFileActivity activity = Robolectric.buildActivity(ChooseFolderCloneFileActivity.class, intent).setup().get();
        idleUntil(() -> activity.folders.size() == 3);
        settle();
        return activity;
    }

    @Test
    public void clonesTheFileIntoThePickedFolder() throws Exception {
        ChooseFolderCloneFileActivity activity = open("AURORA0001");
        assertEquals("Documents", activity.folders.get(0).folder);
        activity.imgExtension.performClick();
        assertEquals(View.GONE, activity.recyclerFolder.getVisibility());
        settle();
        activity.imgExtension.performClick();
        assertEquals(View.VISIBLE, activity.recyclerFolder.getVisibility());
        settle();

        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(activity.getString(R.string.err_msg_no_folder_selected), ShadowToast.getTextOfLatestToast());
        settle();

        activity.recyclerFolder.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Photos", activity.selectedFolder);
        activity.findViewById(R.id.btnOk).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.file_cloned), ShadowToast.getTextOfLatestToast());
        assertNotNull(FileOpsSupport.code("/Photos/aurora.png"));
    }

    @Test
    public void aFailedCloneKeepsThePickerOpenAndCancelClosesIt() throws Exception {
        ChooseFolderCloneFileActivity activity = open("NOSUCH0001");
        activity.findViewById(R.id.rlFolderHome).performClick();
        assertEquals("", activity.selectedFolder);
        settle();
        activity.findViewById(R.id.btnOk).performClick();
        idleUntil(() -> activity.progressLoading.getVisibility() == View.GONE);
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        settle();
        activity.findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
