/*
 * Glide target for a photo cell of the horizontal select adapter that falls back to the view model
 * when a direct load fails. On success it shows the bitmap. On failure it requests an image URL
 * for the album of the photo at this position, using the session token, and observes the view
 * model's imageUrlResult with an ImageSelectThumbnailObserver that receives this target, the
 * position and the holder.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.adapters.ImageSelectHorizontalAdapter;

public class ImageSelectTarget extends CustomTarget {
    public final ImageSelectHorizontalAdapter.ItemViewHolder holder;
    public final ImageSelectHorizontalAdapter adapter;
    /**
     * Fixed at construction and used to index adapter.photos in the fallback, so it must still
     * match that list when a load fails.
     */
    public final int position;

    public ImageSelectTarget(ImageSelectHorizontalAdapter adapter, ImageSelectHorizontalAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.imgPhotos.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Any exception in the fallback, such as a position that is now out of range, is only
        // printed, and the cell stays as it was.
        try {
        adapter.viewModel.requestImageUrl(adapter.sessionSource.getToken(), adapter.photos.get(position).album, 0);
        LiveData data = adapter.viewModel.imageUrlResult;
        // Observing with the adapter's activity as the lifecycle owner ties delivery of the result
        // to that activity.
        data.observe(adapter.activity, new ImageSelectThumbnailObserver(this, position, holder));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
