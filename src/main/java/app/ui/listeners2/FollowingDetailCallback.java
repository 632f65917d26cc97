/*
 * Takes one page of share-link entries for FollowingDetailFragment, turns each into a MediaItem
 * and appends the page to both the folders and items lists. A null page stops paging by clearing
 * hasMore, and shows the empty view only when no page has been read yet. A non-null page advances
 * pageIndex and keeps paging only if it held at least 60 entries. The empty view is then set from
 * the combined list sizes, and only the adapter for the current display preference is refreshed.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.model.ItemFromSharelinkResponse;
import com.misalio.view.fragments.FollowingDetailFragment;

import app.event.MediaItem;

import java.util.ArrayList;
import java.util.List;
import app.util.FileUtils;

public final class FollowingDetailCallback implements Observer {

    public final FollowingDetailFragment fragment;

    public FollowingDetailCallback(FollowingDetailFragment followingDetailFragment) {
        this.fragment = followingDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowingDetailFragment followingDetailFragment = this.fragment;
        List list = (List) obj;
        // loading is cleared before any branch, so the fragment can ask for another page even
        // after a null result.
        followingDetailFragment.loading = false;
        if (list == null) {
            if (followingDetailFragment.pageIndex == 0) {
                followingDetailFragment.emptyFolderView.setVisibility(View.VISIBLE);
            }
            followingDetailFragment.hasMore = false;
            return;
        }
        followingDetailFragment.pageIndex++;
        // A full page implies more may follow: 60 entries gives true and 59 gives false, so any
        // shorter page, including an empty one, ends paging.
        followingDetailFragment.hasMore = list.size() >= 60;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.folder = ((ItemFromSharelinkResponse) list.get(i)).getName();
            mediaItem.duration = ((ItemFromSharelinkResponse) list.get(i)).getCreated();
            mediaItem.mediaPath = ((ItemFromSharelinkResponse) list.get(i)).getPath();
            try {
                // Size arrives as text; an unparsable value becomes 0 and the item is still kept.
                mediaItem.size = Long.parseLong(((ItemFromSharelinkResponse) list.get(i)).getSize());
            } catch (Exception e) {
                e.printStackTrace();
                mediaItem.size = 0;
            }
            mediaItem.title = ((ItemFromSharelinkResponse) list.get(i)).getModified();
            // File type, directlink and secure are parsed without a try, so a non-numeric value
            // throws NumberFormatException out of onChanged before any item of this page is added.
            mediaItem.rotation = Integer.parseInt(((ItemFromSharelinkResponse) list.get(i)).getFileType());
            // Type 0 marks a folder; other types take the server mimetype, and a null mimetype is
            // looked up as "file" for the icon below.
            mediaItem.label = mediaItem.rotation == 0 ? "folder" : ((ItemFromSharelinkResponse) list.get(i)).getMimetype();
            mediaItem.height = FileUtils.getFileIcon(mediaItem.label == null ? "file" : mediaItem.label, mediaItem.folder);
            mediaItem.key = ((ItemFromSharelinkResponse) list.get(i)).getLinkcode();
            mediaItem.preview = ((ItemFromSharelinkResponse) list.get(i)).getL() == null ? "" : ((ItemFromSharelinkResponse) list.get(i)).getL();
            mediaItem.orientation = Integer.parseInt(((ItemFromSharelinkResponse) list.get(i)).getDirectlink());
            mediaItem.sortOrder = Integer.parseInt(((ItemFromSharelinkResponse) list.get(i)).getSecure());
            arrayList.add(mediaItem);
        }
        // Both lists get the same items, so the check below is true only when no page so far has
        // held any entries.
        followingDetailFragment.folders.addAll(arrayList);
        followingDetailFragment.items.addAll(arrayList);
        if (followingDetailFragment.folders.size() == 0 && followingDetailFragment.items.size() == 0) {
            followingDetailFragment.emptyFolderView.setVisibility(View.VISIBLE);
        } else {
            followingDetailFragment.emptyFolderView.setVisibility(View.GONE);
        }
        if (followingDetailFragment.prefs.isDisplayFile()) {
            followingDetailFragment.followingAdapter.notifyDataSetChanged();
        } else {
            followingDetailFragment.gridAdapter.notifyDataSetChanged();
        }
    }
}
