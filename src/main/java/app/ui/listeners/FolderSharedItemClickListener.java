/*
 * Opens the add-link bottom sheet for the item at the position passed to onItemMoved. It builds a
 * link from that item with FacebookParams and one of two base addresses, chosen by the item's
 * rotation value.
 */
package app.ui.listeners;

import app.support.FacebookParams;
import app.ui.callbacks.ItemMoveListener;

import com.misalio.view.FolderSharedActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class FolderSharedItemClickListener implements ItemMoveListener {
    public final FolderSharedActivity activity;

    public FolderSharedItemClickListener(FolderSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemMoved(int newPosition) {

        FolderSharedActivity a = activity;

        String fileUrl;

        // A rotation of 0 picks the folder base address and any other value picks the file base
        // address. The position indexes the activity's currently shown items, so it must be in
        // range.
        if (a.shownItems().get(newPosition).rotation == 0) {
            fileUrl = FacebookParams.appendKey(a.shownItems().get(newPosition),
                    FacebookParams.newStringBuilder("https://www.cloudbox.example/folder/"));
        } else {
            fileUrl = FacebookParams.appendKey(a.shownItems().get(newPosition),
                    FacebookParams.newStringBuilder("https://www.cloudbox.example/file/"));
        }

        // The sheet gets both the link and the item itself. Its own tag serves as the fragment tag
        // when shown.
        AddLinkBottomSheet bottomSheetDialog = AddLinkBottomSheet.newInstance(
                fileUrl, a.shownItems().get(newPosition));

        bottomSheetDialog.show(a.getSupportFragmentManager(), bottomSheetDialog.getTag());
    }
}
