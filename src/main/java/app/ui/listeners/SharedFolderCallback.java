/*
 * Receives one page of entries from a share link and appends each one to the activity's items list
 * as a MediaItem. It then shows or hides the empty-folder view and refreshes the adapter in use.
 * Each call advances pageIndex, and a null page clears hasMore to mark the end of paging.
 * MediaItem fields are reused under other names: folder holds the name, duration the created time,
 * title the modified time, and key the link code.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.event.MediaItem;
import com.misalio.model.ItemFromSharelinkResponse;
import com.misalio.view.FolderSharedActivity;

import java.util.List;
import app.util.FileUtils;

public final class SharedFolderCallback implements Observer {
    public final FolderSharedActivity activity;

    @Override
    public final void onChanged(Object value) {
        FolderSharedActivity activity = this.activity;
        List response = (List) value;
        // The page counter advances even when the page is null.
        activity.pageIndex++;
        if (response == null) {
            activity.hasMore = false;
        } else {
            int i = 0;

            // Entries are appended and the list is never cleared here, so items grows with each
            // page loaded.
            for (int count = response.size(); i < count; ++i) {
                MediaItem item = new MediaItem();
                item.folder = ((ItemFromSharelinkResponse) response.get(i)).getName();
                item.duration = ((ItemFromSharelinkResponse) response.get(i)).getCreated();
                item.mediaPath = ((ItemFromSharelinkResponse) response.get(i)).getPath();

                try {
                    // A size that is null or not a number is stored as 0.
                    item.size = Long.parseLong(((ItemFromSharelinkResponse) response.get(i)).getSize());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    item.size = 0L;
                }

                item.title = ((ItemFromSharelinkResponse) response.get(i)).getModified();
                String mimeType;
                // Type 0 marks a folder, which is labelled "folder"; any other entry takes the
                // server's mime type, which may be null.
                if (((ItemFromSharelinkResponse) response.get(i)).getType() == 0) {
                    mimeType = "folder";
                } else {
                    mimeType = ((ItemFromSharelinkResponse) response.get(i)).getMimetype();
                }

                item.label = mimeType;
                // A null label is looked up as "file" only for the icon choice; item.label itself
                // stays null.
                if (item.label == null) {
                    mimeType = "file";
                } else {
                    mimeType = item.label;
                }

                // The icon chosen from the mime type and the entry name is kept in height.
                item.height = FileUtils.getFileIcon(mimeType, item.folder);
                item.key = ((ItemFromSharelinkResponse) response.get(i)).getLinkcode();
                item.preview = ((ItemFromSharelinkResponse) response.get(i)).getL() == null ? "" : ((ItemFromSharelinkResponse) response.get(i)).getL();
                // Unlike size, these three values are parsed with no fallback. rotation, the file
                // type, is what the tap and long-press listeners use to tell files from folders.
                item.rotation = Integer.parseInt(((ItemFromSharelinkResponse) response.get(i)).getFileType());
                item.orientation = Integer.parseInt(((ItemFromSharelinkResponse) response.get(i)).getDirectlink());
                item.sortOrder = Integer.parseInt(((ItemFromSharelinkResponse) response.get(i)).getSecure());
                activity.items.add(item);
            }

            // The check runs after the append, so the empty view reflects every page loaded so
            // far.
            if (activity.items.size() == 0) {
                activity.emptyFolderView.setVisibility(View.VISIBLE);
            } else {
                activity.emptyFolderView.setVisibility(View.GONE);
            }

            // The column adapter is refreshed only when the session is not in display-file mode
            // and that adapter exists; in every other case followingAdapter is refreshed, and a
            // failure there is only logged.
            if (!activity.session.isDisplayFile() && activity.columnAdapter != null) {
                activity.columnAdapter.notifyDataSetChanged();
            } else {
                try {
                    activity.followingAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    public SharedFolderCallback(FolderSharedActivity activity) {
        this.activity = activity;
    }
}
