/*
 * LiveData observer that, on a fresh image URL reply, updates one Photo's caption and time stamp,
 * saves it through PlaylistManager and reloads the holder's image with FileUtils.loadImage. The
 * Photo is held directly, so the update reaches that object wherever it sits in the list.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;
import app.util.FileUtils;

public final class PhotoUrlObserver implements Observer
{
    public final PhotoAdapter.ItemViewHolder viewHolder;
    public final Photo photo;
    
    public PhotoUrlObserver(final PhotoAdapter.ItemViewHolder viewHolder, final Photo photo) {
        this.viewHolder = viewHolder;
        this.photo = photo;
    }
    
    @Override
    public final void onChanged(final Object o) {
        GetImageURLResponse response = (GetImageURLResponse) o;
        // A null reply is ignored; failures inside, such as missing data, are printed and
        // swallowed.
        if (response != null) {
            try {
                // The chained assignment gives url and photo.caption the same value. The
                // millisecond time stamp below goes with it.
                String url = photo.caption = response.getData().getImageThumbnailL();
                photo.dateAdded = System.currentTimeMillis();
                PlaylistManager.getInstance().updatePhoto(photo, viewHolder.adapter.activity);
                // Clears the old image before the new load starts.
                viewHolder.imgPhotos.setImageResource(0);
                FileUtils.loadImage(viewHolder.adapter.activity, viewHolder.imgPhotos, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
