/*
 * Handles a tap on an item of FolderSharedActivity's shown list, wired through
 * ItemRemoveListener.onItemRemoved. For an item whose rotation is 1, a download link is requested
 * and the response is handled by DownloadLinkToastCallback for that index. Any other item opens a
 * new FolderSharedActivity for its folder link.
 */
package app.ui.listeners;

import android.content.Intent;

import com.misalio.model.DownloadLinkBody;
import com.misalio.view.FolderSharedActivity;

import app.event.MediaItem;
import app.support.FacebookParams;
import app.ui.callbacks.ItemRemoveListener;

public final class FolderItemClickListener implements ItemRemoveListener {
    public final FolderSharedActivity activity;

    public FolderItemClickListener(FolderSharedActivity folderSharedActivity) {
        this.activity = folderSharedActivity;
    }

    @Override
    public final void onItemRemoved(int i) {
        FolderSharedActivity folderSharedActivity = this.activity;
        if (folderSharedActivity.shownItems().get(i).rotation == 1) {
            // The file URL is this fixed prefix followed by whatever FacebookParams.appendKey
            // appends from the item.
            StringBuilder stringBuilder = FacebookParams.newStringBuilder("https://www.fshare.vn/file/");
            String link = FacebookParams.appendKey(folderSharedActivity.shownItems().get(i), stringBuilder);
            DownloadLinkBody downloadLinkBody = new DownloadLinkBody(link, folderSharedActivity.session.getToken(), "", 0);
            folderSharedActivity.sharedViewModel.getDownloadLink(folderSharedActivity.session.getSessionId(), downloadLinkBody);
            // A new observer is attached on each tap, bound to this tap's index i.
            folderSharedActivity.sharedViewModel.downloadLink.observe(folderSharedActivity, new DownloadLinkToastCallback(folderSharedActivity, i));
            return;
        }
        Intent intent2 = new Intent(folderSharedActivity, FolderSharedActivity.class);
        // The new screen receives, under KEY_LINK_CODE, the folder URL built from the prefix and
        // the item's key.
        intent2.putExtra("KEY_LINK_CODE", FacebookParams.newStringBuilder("https://www.fshare.vn/folder/").append(folderSharedActivity.shownItems().get(i).getKey()).toString());
        folderSharedActivity.startActivity(intent2);
    }
}
