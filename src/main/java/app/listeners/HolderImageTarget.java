/*
 * Glide target for a photo cell of the horizontal select adapter. It shows the loaded bitmap and
 * falls back to the ic_picture drawable when the load fails.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.ImageSelectHorizontalAdapter;

public class HolderImageTarget extends CustomTarget {
    public final ImageSelectHorizontalAdapter.ItemViewHolder holder;

    public HolderImageTarget(ImageSelectTarget target, ImageSelectHorizontalAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The resource is cast to Bitmap, so the request that feeds this target has to produce
        // bitmaps.
        Bitmap bitmap = (Bitmap) resource;
        holder.imgPhotos.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.imgPhotos.setImageResource(R.drawable.ic_picture);
    }

    /**
     * When the request is cleared, the image view is left as it is.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
