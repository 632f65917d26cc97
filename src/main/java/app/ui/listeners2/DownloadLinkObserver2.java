/*
 * Handles a download-link response for one entry of a FollowingDetailFragment's folders list. On
 * code 200 it stores the returned location in that entry's extension field and then opens the file
 * through FileUtils.openFile with the same list and position. Any other code is shown as a toast,
 * and a null response is ignored.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.fragments.FollowingDetailFragment;

import app.support.FacebookParams;

import app.util.FileUtils;

public final class DownloadLinkObserver2 implements Observer {
    public final FollowingDetailFragment followingFragment;
    /**
     * Index into fragment.folders of the entry whose link was requested. get(position) throws if
     * the list has shrunk below it by the time the response arrives.
     */
    public final int position;

    public DownloadLinkObserver2(FollowingDetailFragment followingDetailFragment, int i) {
        this.followingFragment = followingDetailFragment;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowingDetailFragment fragment = this.followingFragment;
        int position = this.position;
        DownloadLinkResponse response = (DownloadLinkResponse) obj;
        if (response != null) {
            if (response.getCode() != 200) {
                FacebookParams.showResponseToast(response, fragment.getActivity(), 1);
            } else {
                // The location is written before openFile is called, so openFile receives the list
                // with the updated entry.
                fragment.folders.get(position).extension = response.getLocation();
                FileUtils.openFile(fragment.folders, position, fragment.getActivity());
            }
        }
    }
}
