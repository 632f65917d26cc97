/*
 * Handles the download-link response for one item of FolderSharedActivity. Code 200 writes the
 * returned location into that item's extension field and opens the item with FileUtils.openFile;
 * any other code shows the message in a long toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.FolderSharedActivity;

import app.event.MediaItem;
import app.util.FileUtils;

public final class FolderSharedDownloadCallback implements Observer {
    public final FolderSharedActivity activity;
    public final int position;

    public FolderSharedDownloadCallback(FolderSharedActivity folderSharedActivity, int i) {
        this.activity = folderSharedActivity;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        FolderSharedActivity folderSharedActivity = this.activity;
        int i = this.position;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        // Null responses are ignored.
        if (downloadLinkResponse != null) {
            if (downloadLinkResponse.getCode() != 200) {
                Toast.makeText(folderSharedActivity, downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
                return;
            } else {
                // openFile is given the list and the index, not the URL, so the location is
                // written into the item first.
                folderSharedActivity.shownItems().get(i).extension = downloadLinkResponse.getLocation();
                FileUtils.openFile(folderSharedActivity.shownItems(), i, folderSharedActivity);
                return;
            }
        }
        return;
    }
}
