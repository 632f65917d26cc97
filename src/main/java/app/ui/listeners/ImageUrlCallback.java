/*
 * Receives the image details for one camera photo and copies them onto the matching entry in the
 * activity's cameraPhotos list. Every call advances the shared uploadIndex counter. The call that
 * brings the counter up to the list size starts the photo load task, so the load runs after the
 * replies for all photos have arrived.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.GetImageURLResponse;
import com.misalio.view.MainActivity;

public final class ImageUrlCallback implements Observer {
    public final SyncPhotosTask owner;
    public final int position;

    @Override
    public final void onChanged(Object value) {
        SyncPhotosTask task = this.owner;
        int position = this.position;
        GetImageURLResponse imageResponse = (GetImageURLResponse) value;
        // The counter goes up before anything else, so a failed or null reply still counts toward
        // completion. For example, with 3 photos the third reply, of any kind, makes it 3 and
        // starts the load.
        int nextIndex = ++task.activity.uploadIndex;
        // A null reply that is not the last one still reaches the try. It fails at its first data
        // access, the catch handles it, and the photo is left unchanged.
        if (imageResponse == null && nextIndex == task.activity.cameraPhotos.size()) {
            MainActivity.startPhotoLoadTask(task.activity);
        } else {
            try {
                // position picks the entry this reply belongs to, and the thumbnail URL is stored
                // in caption.
                task.activity.cameraPhotos.get(position).caption = imageResponse.getData().getImageThumbnailL();
                task.activity.cameraPhotos.get(position).size = imageResponse.getData().getSize();
                task.activity.cameraPhotos.get(position).dateModified = System.currentTimeMillis();
                // An original date time of 0 is replaced by the current time, so dateTaken is
                // never left at zero.
                task.activity.cameraPhotos.get(position).setDateTaken(imageResponse.getData().getDateTimeOriginalLong() == 0L ? System.currentTimeMillis() : imageResponse.getData().getDateTimeOriginalLong());
                task.activity.cameraPhotos.get(position).width = imageResponse.getData().getExifImageWidth();
                task.activity.cameraPhotos.get(position).height = imageResponse.getData().getExifImageHeight();
                if (task.activity.uploadIndex == task.activity.cameraPhotos.size()) {
                    MainActivity.startPhotoLoadTask(task.activity);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // The completion check repeats here so that a failing last reply still starts the
                // load.
                if (task.activity.uploadIndex == task.activity.cameraPhotos.size()) {
                    MainActivity.startPhotoLoadTask(task.activity);
                }
            }
        }

    }

    public ImageUrlCallback(SyncPhotosTask owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
