/*
 * Observes an image-URL lookup for one photo. On a response it stores the returned large-thumbnail
 * URL as the photo's caption, along with the current time, and saves the photo through
 * PlaylistManager. It then loads the URL into the row's photo view with FileUtils.loadImage. A
 * null response is ignored and leaves the view as it was.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;
import com.misalio.model.GetImageURLResponse;
import app.config.PlaylistManager;
import app.util.FileUtils;

public final class PhotoUrlCallback implements Observer {
    /**
     * The owner supplies the row holder, whose adapter provides the activity used both for saving
     * and for loading.
     */
    public final PhotoLoadListener owner;

    public final Photo photo;

    @Override
    public final void onChanged(Object obj) {
        PhotoLoadListener photoLoadListener = owner;
        Photo photo = this.photo;
        GetImageURLResponse getImageURLResponse = (GetImageURLResponse) obj;
        if (getImageURLResponse != null) {
            // The chained assignment sets caption and keeps the same URL in a local for the load
            // below.
            String imageThumbnailL = photo.caption = getImageURLResponse.getData().getImageThumbnailL();
            photo.dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(photo, photoLoadListener.holder.adapter.activity);
            PhotoAdapter.ItemViewHolder holder = photoLoadListener.holder;
            FileUtils.loadImage(holder.adapter.activity, holder.imgPhotos, imageThumbnailL);
        }
    }

    public PhotoUrlCallback(PhotoLoadListener photoLoadListener, Photo photo) {
        owner = photoLoadListener;
        this.photo = photo;
    }
}
