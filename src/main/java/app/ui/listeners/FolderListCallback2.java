/*
 * Observes the folder list during the camera-upload task. It looks for a folder named "Camera
 * Upload" and records whether one exists. It then asks the upload view model for a page of that
 * folder, and a PhotoUploadCallback watching folderList receives the found flag and the pending
 * items. A null list ends the chain here and nothing is requested.
 */
package app.ui.listeners;

import android.os.AsyncTask;

import androidx.lifecycle.Observer;

import com.misalio.model.FolderResponse;
import com.misalio.view.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FolderListCallback2 implements Observer {
    public final MainActivity.CameraUploadTask owner;
    public final ArrayList items;

    @Override
    public final void onChanged(Object value) {
        AsyncTask task = this.owner;
        ArrayList items = this.items;
        List response = (List) value;
        Objects.requireNonNull(task);
        if (response != null) {
            int i = 0;

            boolean exist = false;
            while (true) {
                // The scan stops at the first match, so exist stays false only if no entry has
                // exactly that name.
                if (i >= response.size()) {
                    break;
                }
                try {
                    if (((FolderResponse) response.get(i)).getName() != null && ((FolderResponse) response.get(i)).getName().equals("Camera Upload")) {
                        exist = true;
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ++i;
            }

            MainActivity activity = ((MainActivity.CameraUploadTask) task).outer;
            // The folder page is requested whether or not the folder was found; exist only travels
            // on to PhotoUploadCallback.
            activity.uploadViewModel
                    .loadFolderPage(((MainActivity.CameraUploadTask) task).outer.appPrefs.getSessionId(), "Camera Upload", 0, 5000, 0);
            MainActivity activity1 = ((MainActivity.CameraUploadTask) task).outer;
            activity1.uploadViewModel
                    .folderList.observe(((MainActivity.CameraUploadTask) task).outer, new PhotoUploadCallback((MainActivity.CameraUploadTask) task, exist, items));
        }

    }

    public FolderListCallback2(MainActivity.CameraUploadTask owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }
}
