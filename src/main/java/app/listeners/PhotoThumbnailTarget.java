/*
 * Glide target that puts a loaded bitmap into a horizontal-strip row's photo view. Failure and
 * clearing leave the view untouched, so its previous content stays.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.adapters.ImageHorizontalAdapter;

public class PhotoThumbnailTarget extends CustomTarget {
    public final ImageHorizontalAdapter.ItemViewHolder holder;


    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The cast holds only for requests built with asBitmap(), since Glide hands the resource
        // over as an Object.
        holder.imgPhotos.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void onLoadFailed(Drawable drawable) {

    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }


    public PhotoThumbnailTarget(ImageHorizontalAdapter imageHorizontalAdapter, ImageHorizontalAdapter.ItemViewHolder itemViewHolder) {
        holder = itemViewHolder;
    }
}
