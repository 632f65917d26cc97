/*
 * Glide request listener for a photo-adapter cell. A successful load puts the bitmap into the cell
 * itself and returns true, so Glide doesn't also set it on the target. A failed load asks the
 * repository for the image URL of the photo's album with the stored token, and observes the result
 * with a PhotoUrlCallback for this photo.
 */
package app.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misalio.FAppConfig;
import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;

public class PhotoLoadListener implements RequestListener {
    public final PhotoAdapter.ItemViewHolder holder;
    public final Photo photo;

    public PhotoLoadListener(PhotoAdapter.ItemViewHolder holder, Photo photo) {
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object o, Target view, boolean flag) {
        // Exceptions while making the request are printed, and the cell is left unchanged.
        try {
            LiveData data = holder.adapter.viewModel.repository.requestImageUrl(FAppConfig.instance.dataStore.getToken(), photo.album, 0);
            // The observer is bound to the adapter's activity, so the result is delivered only
            // while that activity's lifecycle allows it.
            data.observe(holder.adapter.activity, new PhotoUrlCallback(this, photo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning false lets Glide carry on with its normal failure handling, such as an error
        // drawable, while the URL request runs.
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target view, DataSource dataSource, boolean flag) {
        Bitmap bitmap = (Bitmap) o;
        holder.imgPhotos.setImageBitmap(bitmap);
        return true;
    }
}
