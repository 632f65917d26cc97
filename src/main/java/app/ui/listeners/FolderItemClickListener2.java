/*
 * Responds to a tap on an entry in the shared-folder list. For an entry whose rotation is 1, it
 * requests a download link for the entry's key and observes the result with
 * FolderSharedDownloadCallback. For any other value, it opens a new FolderSharedActivity on the
 * folder link built from the key, so each nested folder is browsed in its own stacked activity.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.model.DownloadLinkBody;
import com.misalio.view.FolderSharedActivity;

import java.util.Objects;

public final class FolderItemClickListener2 implements ItemRemoveListener {
    public final FolderSharedActivity activity;

    @Override
    public final void onItemRemoved(int position) {
        FolderSharedActivity activity = this.activity;
        Objects.requireNonNull(activity);
        try {
            // rotation comes from the entry's file type, which SharedFolderCallback parses from
            // getFileType; here 1 is handled as a file.
            if ((activity.shownItems().get(position)).rotation == 1) {
                DownloadLinkBody body = new DownloadLinkBody("https://www.filehost.example/file/" + activity.shownItems().get(position).getKey(), activity.session.getToken(), "", 0);
                activity.sharedViewModel.getDownloadLink(activity.session.getSessionId(), body);
                // Each tap registers another observer on the same downloadLink LiveData, and each
                // observer is bound to the tapped position.
                activity.sharedViewModel.downloadLink.observe(activity, new FolderSharedDownloadCallback(activity, position));

            } else {
                Intent intent = new Intent(activity, FolderSharedActivity.class);
                intent.putExtra("KEY_LINK_CODE", "https://www.filehost.example/folder/" + activity.shownItems().get(position).getKey());
                activity.startActivity(intent);
            }
        } catch (Exception ex) {
            // An index or lookup failure is only logged, so the tap has no visible effect.
            ex.printStackTrace();
        }
    }

    public FolderItemClickListener2(FolderSharedActivity activity) {
        this.activity = activity;
    }
}
