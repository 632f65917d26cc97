/*
 * Glide target for a horizontal-strip photo that shows the bitmap on success. On failure it asks
 * the adapter's view model for a new image URL for that photo. It then observes the view model's
 * imageUrlResult with an ImageHorizontalUrlCallback built from this target, the position and the
 * holder. The retry runs through that LiveData, not through Glide.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.adapters.ImageHorizontalAdapter;

public class PhotoThumbnailTarget3 extends CustomTarget {
    public final ImageHorizontalAdapter adapter;

    public final ImageHorizontalAdapter.ItemViewHolder holder;

    public final int position;


    @Override
    public void onResourceReady(Object obj, Transition transition) {
        holder.imgPhotos.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void onLoadFailed(Drawable drawable) {
        // Loading failed: request a fresh image URL and retry once it arrives
        try {
            final ImageHorizontalAdapter imageHorizontalAdapter = this.adapter;
            // The request uses the stored token and the photo's album field, looked up by the
            // position fixed at construction.
            imageHorizontalAdapter.viewModel.requestImageUrl(imageHorizontalAdapter.settings.getToken(), this.adapter.photos.get(this.position).album, 0);
            LiveData liveData = this.adapter.viewModel.imageUrlResult;
            FragmentActivity lifecycleActivity = this.adapter.activity;
            final int position = this.position;
            final ImageHorizontalAdapter.ItemViewHolder holder = this.holder;
            // With the activity as lifecycle owner, the observer is dropped when the activity is
            // destroyed; each failure adds one more observer to the same LiveData.
            liveData.observe(lifecycleActivity, new ImageHorizontalUrlCallback(this, position, holder));
        } catch (Exception e) {
            // Any exception, such as a position outside the photo list, is printed and no new URL
            // is requested.
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }


    public PhotoThumbnailTarget3(ImageHorizontalAdapter adapter, ImageHorizontalAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
