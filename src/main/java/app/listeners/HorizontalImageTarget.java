/*
 * Glide target that puts a loaded bitmap into a horizontal-adapter photo cell, or the ic_picture
 * placeholder if loading fails. Only the holder is kept from the constructor arguments.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.ImageSelectHorizontalAdapter;

public class HorizontalImageTarget extends CustomTarget {
    public final ImageSelectHorizontalAdapter.ItemViewHolder holder;

    public HorizontalImageTarget(ImageSelectHorizontalAdapter adapter, ImageSelectHorizontalAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast requires a bitmap request, such as one built with asBitmap.
        Bitmap bitmap = (Bitmap) resource;
        holder.imgPhotos.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.imgPhotos.setImageResource(R.drawable.ic_picture);
    }

    /**
     * Clearing the request doesn't reset the image view.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
