/*
 * Glide target that shows a loaded bitmap in a horizontal-strip row's photo view. It does nothing
 * on failure or on clearing, so the view keeps its last image.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.adapters.ImageHorizontalAdapter;

public class PhotoThumbnailTarget2 extends CustomTarget {
    public final ImageHorizontalAdapter.ItemViewHolder holder;


    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // Casting to Bitmap requires the request to have been made with asBitmap(); any other
        // resource type throws here.
        holder.imgPhotos.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void onLoadFailed(Drawable drawable) {

    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }


    public PhotoThumbnailTarget2(PhotoThumbnailTarget3 photoThumbnailTarget3, ImageHorizontalAdapter.ItemViewHolder itemViewHolder) {
        holder = itemViewHolder;
    }
}
