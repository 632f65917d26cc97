/*
 * Handles the reply for one camera photo that has been uploaded. For a non-null reply, it builds a
 * MediaItem with a fresh key, the photo's thumbnail and path, and the returned location, and adds
 * it to the activity's shared selectedItems list. When that list reaches the size of the batch,
 * the whole list goes to the notifier's uploadFiles.
 */
package app.ui.listeners;

import android.os.AsyncTask;

import androidx.lifecycle.Observer;

import app.event.MediaItem;
import com.misalio.data.Photo;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.view.MainActivity;

import java.util.ArrayList;
import java.util.Objects;
import app.util.FileUtils;

public final class UploadCallback implements Observer {
    public final MainActivity.CameraUploadTask owner;
    public final ArrayList photos;
    public final int index;

    @Override
    public final void onChanged(Object value) {
        AsyncTask task = this.owner;
        ArrayList photos = this.photos;
        int index = this.index;
        TakeUploadFileResponse response = (TakeUploadFileResponse) value;
        Objects.requireNonNull(task);
        // A null reply adds no item, so that photo does not count toward the batch total.
        if (response != null) {
            MediaItem item = new MediaItem();
            item.key = FileUtils.generateKey();
            // index picks the photo in photos that this reply belongs to; the thumbnail path goes
            // in description and the file path in folder.
            item.description = ((Photo) photos.get(index)).thumbPath;
            item.folder = ((Photo) photos.get(index)).path;
            item.flags = 2;
            item.owner = response.getLocation();
            ((MainActivity.CameraUploadTask) task).outer.selectedItems.add(item);
            // Once every photo has been uploaded, hand the whole batch on.
            if (((MainActivity.CameraUploadTask) task).outer.selectedItems.size() == photos.size()) {
                MainActivity activity = ((MainActivity.CameraUploadTask) task).outer;
                // The notifier receives the activity's own selectedItems list, the same list that
                // later replies keep adding to.
                activity.notifier.uploadFiles(((MainActivity.CameraUploadTask) task).outer.selectedItems, activity);
            }
        }
    }

    /**
     * The owner supplies the activity whose selectedItems and notifier are shared by every upload
     * in the batch.
     */
    public UploadCallback(MainActivity.CameraUploadTask owner, ArrayList photos, int index) {
        this.owner = owner;
        this.photos = photos;
        this.index = index;
    }
}
