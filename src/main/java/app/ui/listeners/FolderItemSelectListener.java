/*
 * Records which folder the user picked in ChooseFolderCloneFileActivity. The home row's background
 * switches to the dark color, and selectedFolder takes the folder value of the item at index i.
 */
package app.ui.listeners;

import com.misalio.R;

import app.event.MediaItem;
import app.ui.callbacks.ItemCheckListener;

import com.misalio.view.ChooseFolderCloneFileActivity;

public final class FolderItemSelectListener implements ItemCheckListener {
    public final ChooseFolderCloneFileActivity activity;

    public FolderItemSelectListener(ChooseFolderCloneFileActivity chooseFolderCloneFileActivity) {
        this.activity = chooseFolderCloneFileActivity;
    }

    @Override
    public final void onItemChecked(int i, boolean z) {
        ChooseFolderCloneFileActivity chooseFolderCloneFileActivity = this.activity;
        chooseFolderCloneFileActivity.rlFolderHome.setBackgroundColor(chooseFolderCloneFileActivity.getResources().getColor(R.color.background_dark));
        // When the list was filled by FolderListCallback, this value is the name from the server
        // response.
        chooseFolderCloneFileActivity.selectedFolder = chooseFolderCloneFileActivity.folders.get(i).folder;
    }
}
