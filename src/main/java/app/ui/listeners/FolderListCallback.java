/*
 * Turns the folder list from the server into MediaItems for ChooseFolderCloneFileActivity,
 * appending them to its folders list and refreshing the adapter once at the end. Each response
 * field is copied into a MediaItem field, and the icon is chosen by FileUtils.getFileIcon.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.FolderResponse;
import com.misalio.view.ChooseFolderCloneFileActivity;

import app.event.MediaItem;

import java.util.List;
import app.util.FileUtils;

public final class FolderListCallback implements Observer {
    public final ChooseFolderCloneFileActivity activity;

    public FolderListCallback(final ChooseFolderCloneFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object data) {
        ChooseFolderCloneFileActivity activity = this.activity;
        // A null list changes nothing. Existing entries are kept, so a second emission adds to
        // them rather than replacing them.
        List<FolderResponse> folders = (List) data;

        if (folders != null) {
            for (int i = 0; i < folders.size(); i++) {
                MediaItem mediaIt = new MediaItem();
                mediaIt.folder = folders.get(i).getName();
                mediaIt.mediaPath = folders.get(i).getPath();
                mediaIt.size = folders.get(i).getSize();
                mediaIt.title = folders.get(i).getModified();
                mediaIt.rotation = folders.get(i).getType();
                mediaIt.note = folders.get(i).getPwd();
                // A null L value is stored as an empty string.
                mediaIt.preview = folders.get(i).getL() == null ? "" : folders.get(i).getL();
                // When label is null, the icon lookup uses "folder" as the kind together with the
                // item's name, and the result is stored in height.
                String compareString = mediaIt.label != null ? mediaIt.label : "folder";
                int height = FileUtils.getFileIcon(compareString, mediaIt.folder);
                mediaIt.height = height;
                mediaIt.key = folders.get(i).getLinkcode();
                mediaIt.sortOrder = folders.get(i).getSecure();
                activity.folders.add(mediaIt);
            }
            activity.folderAdapter.notifyDataSetChanged();
        }
    }
}
