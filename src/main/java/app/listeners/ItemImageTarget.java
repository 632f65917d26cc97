/*
 * Glide target that shows a downloaded bitmap in a horizontal-adapter photo cell and sets the
 * ic_picture drawable if the download fails.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.ImageSelectHorizontalAdapter;

public class ItemImageTarget  extends CustomTarget  {
    public final ImageSelectHorizontalAdapter.ItemViewHolder holder;

    public ItemImageTarget(ImageSelectHorizontalAdapter adapter, ImageSelectHorizontalAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Bitmap, so the request needs to decode to bitmaps.
        Bitmap bitmap = (Bitmap) resource;
        holder.imgPhotos.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.imgPhotos.setImageResource(R.drawable.ic_picture);
    }

    /**
     * Nothing is reset when the request is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
