/*
 * Rebuilds FollowingFragment's files list from a list of followed entries. The list is cleared on
 * every emission, then filled with a localized folder header string and one folder MediaItem per
 * entry, and the adapter is notified. A null list leaves files empty with no header, while an
 * empty list still gets the header.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.FollowingResponse;
import com.misalio.view.fragments.FollowingFragment;

import app.event.MediaItem;

import java.util.List;
import app.util.FileUtils;

public final class FollowingListCallback implements Observer {

    public final FollowingFragment fragment;

    public FollowingListCallback(FollowingFragment followingFragment) {
        this.fragment = followingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowingFragment followingFragment = this.fragment;
        List list = (List) obj;
        followingFragment.files.clear();
        if (list == null) {
            followingFragment.emptyFolderView.setVisibility(0);
            followingFragment.notifyAdapter();
            return;
        }
        followingFragment.files.add(followingFragment.getString(R.string.folder));
        // Null and empty lists give the empty view the same visibility; a non-empty list gives it
        // the other value.
        if (list.size() == 0) {
            followingFragment.emptyFolderView.setVisibility(0);
        } else {
            followingFragment.emptyFolderView.setVisibility(8);
        }
        for (int i = 0; i < list.size(); i++) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.folder = ((FollowingResponse) list.get(i)).getName();
            mediaItem.duration = ((FollowingResponse) list.get(i)).getCreateTime();
            mediaItem.mediaPath = ((FollowingResponse) list.get(i)).getPath();
            mediaItem.title = ((FollowingResponse) list.get(i)).getModified();
            mediaItem.preview = ((FollowingResponse) list.get(i)).getL() == null ? "" : ((FollowingResponse) list.get(i)).getL();
            // label is still null at this point, so the icon is always looked up as "folder"; the
            // label is set on the next line.
            mediaItem.height = FileUtils.getFileIcon(mediaItem.label == null ? "folder" : mediaItem.label, mediaItem.folder);
            mediaItem.label = "folder";
            mediaItem.key = ((FollowingResponse) list.get(i)).getLinkcode();
            // The entry type is used as given, with no parsing.
            mediaItem.rotation = ((FollowingResponse) list.get(i)).getType();
            followingFragment.files.add(mediaItem);
        }
        followingFragment.notifyAdapter();
    }
}
