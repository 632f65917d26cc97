/*
 * Reacts to a folder-list update by checking whether a folder named "Camera Upload" exists. It
 * then starts a page load of that folder and registers a PhotoUploadFolderObserver on the view
 * model's folderList, passing the found flag and the pending items along. The holder's fragment
 * supplies the view model, the session id and the activity that scopes the new observer.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.FolderResponse;
import com.misalio.view.fragments.PhotoSettingFragment;

import java.util.ArrayList;
import java.util.List;

public final class CameraUploadFolderObserver implements Observer {
    public final LoadPhotosTask2 holder;
    public final ArrayList pendingItems;

    public CameraUploadFolderObserver(LoadPhotosTask2 holder, ArrayList pendingItems) {
        this.holder = holder;
        this.pendingItems = pendingItems;
    }

    @Override
    public final void onChanged(Object data) {
        List list = (List) data;
        // A null update does nothing: no load starts and no new observer is added.
        if (list != null) {
            boolean found = false;
            for (int i = 0; i < list.size(); i++) {
                // The name must match exactly, case included. The scan stops at the first hit.
                if (((FolderResponse) list.get(i)).getName().equals("Camera Upload")) {
                    found = true;
                    break;
                }
            }
            PhotoSettingFragment fragment = holder.fragment;
            // The folder load runs whether or not it was found. Each non-null change adds one more
            // observer on folderList, which receives the found flag.
            fragment.uploadViewModel.loadFolderPage(fragment.appSettings.getSessionId(), "Camera Upload", 0, 5000, 0);
            PhotoSettingFragment settingFragment = holder.fragment;
            settingFragment.uploadViewModel.folderList.observe(settingFragment.getActivity(),
                    new PhotoUploadFolderObserver(holder, found, pendingItems));
        }
    }
}
