/*
 * Handles the server answer to uploading one file into folderPath; the path and the file are fixed
 * when the callback is created. A null or non-200 response shows the upload_fail toast. Code 200
 * builds a MediaItem with a newly generated key, the target path in description, the file name in
 * folder, flags 2 and the response location as owner, passes it to the fragment's
 * storage.uploadFile, and then shows the upload_success toast.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;
import app.support.FacebookParams;

import java.io.File;
import java.util.Objects;
import app.util.FileUtils;

public final class UploadResponseCallback implements Observer {

    public final HomeFragment fragment;

    public final String folderPath;

    public final File file;

    public UploadResponseCallback(HomeFragment homeFragment, String str, File file2) {
        this.fragment = homeFragment;
        this.folderPath = str;
        this.file = file2;
    }


    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        String str = this.folderPath;
        File file2 = this.file;
        TakeUploadFileResponse takeUploadFileResponse = (TakeUploadFileResponse) obj;
        Objects.requireNonNull(homeFragment);
        if (takeUploadFileResponse == null) {
            FacebookParams.showStringToast(homeFragment, R.string.upload_fail, homeFragment.getActivity(), 0);
        } else if (takeUploadFileResponse.getCode() == 200) {
            MediaItem createFileItem = new MediaItem();
            createFileItem.key = FileUtils.generateKey();
            // description carries the destination folder path and owner carries the location from
            // the response, so storage receives both on a single item.
            createFileItem.description = str;
            createFileItem.folder = file2.getName();
            createFileItem.flags = 2;
            createFileItem.owner = takeUploadFileResponse.getLocation();
            homeFragment.storage.uploadFile(createFileItem, homeFragment.getContext());
            FacebookParams.showStringToast(homeFragment, R.string.upload_success, homeFragment.getActivity(), 0);
        } else {
            FacebookParams.showStringToast(homeFragment, R.string.upload_fail, homeFragment.getActivity(), 0);
        }
    }
}
