/*
 * On a long press, builds a share link for the entry and shows it in an AddLinkBottomSheet
 * together with the entry. The base is the folder path for rotation 0 and the file path for any
 * other value, and FacebookParams.appendKey adds the item's key to it.
 */
package app.ui.listeners;

import com.misalio.view.FolderSharedActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import app.event.MediaItem;
import app.support.FacebookParams;
import app.ui.callbacks.ItemMoveListener;

import java.util.ArrayList;

public final class FolderItemLongClickListener implements ItemMoveListener {
    public final FolderSharedActivity activity;

    @Override
    public final void onItemMoved(int position) {
        FolderSharedActivity activity = this.activity;
        StringBuilder url;
        ArrayList<MediaItem> items;
        // This test differs from the tap handler's: here only 0 selects the folder link, while the
        // tap handler opens a folder for every value except 1.
        if ((activity.shownItems().get(position)).rotation == 0) {
            url = FacebookParams.newStringBuilder("https://www.filehost.example/folder/");
            items = activity.shownItems();
        } else {
            url = FacebookParams.newStringBuilder("https://www.filehost.example/file/");
            items = activity.shownItems();
        }

        // The link is finished by appending the key to the chosen base, and the same position
        // picks the item that is passed to the sheet.
        AddLinkBottomSheet fragment = AddLinkBottomSheet.newInstance(FacebookParams.appendKey(items.get(position), url), activity.shownItems().get(position));
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
    }

    public FolderItemLongClickListener(FolderSharedActivity activity) {
        this.activity = activity;
    }
}
