/*
 * When an entry of a FollowingDetailFragment's folders list fires onItemMoved, builds a link for
 * it and shows that link in an AddLinkBottomSheet. A rotation of 0 selects the folder prefix, and
 * any other value selects the file prefix. appendKey receives the entry and the prefixed builder,
 * and the sheet receives the resulting text together with the entry itself.
 */
package app.ui.listeners2;

import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.FollowingDetailFragment;

import app.event.MediaItem;

import app.ui.callbacks.ItemMoveListener;

import app.support.FacebookParams;

import java.util.ArrayList;

public final class FollowingFolderClickListener implements ItemMoveListener {
    public final FollowingDetailFragment folderFragment;

    public FollowingFolderClickListener(FollowingDetailFragment followingDetailFragment) {
        this.folderFragment = followingDetailFragment;
    }

    @Override
    public final void onItemMoved(int i) {
        FollowingDetailFragment fragment = this.folderFragment;
        StringBuilder builder;
        ArrayList<MediaItem> files;
        // Folders and files use different link prefixes
        if (fragment.folders.get(i).rotation == 0) {
            builder = FacebookParams.newStringBuilder("https://www.storage.example/folder/");
            // Both branches read from the same list, so only the starting prefix differs between
            // them.
            files = fragment.folders;
        } else {
            builder = FacebookParams.newStringBuilder("https://www.storage.example/file/");
            files = fragment.folders;
        }
        AddLinkBottomSheet sheet = AddLinkBottomSheet.newInstance(
                FacebookParams.appendKey(files.get(i), builder), fragment.folders.get(i));
        // The sheet is shown with the fragment's own FragmentManager, so it belongs to that
        // fragment's transactions.
        sheet.show(fragment.getFragmentManager(), sheet.getTag());
    }
}
