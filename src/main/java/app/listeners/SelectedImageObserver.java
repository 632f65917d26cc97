/*
 * Observer that finishes a retried load for a slider page. A null response only hides the progress
 * spinner. Otherwise the large thumbnail URL is stored as the photo's caption, dateAdded is set to
 * the current time, the photo is saved through PlaylistManager, and the URL is loaded as a bitmap
 * into a SliderEditTarget with Glide's disk cache turned off.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.config.PlaylistManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.SliderAdapter;
import com.misalio.model.GetImageURLResponse;

/**
 * Handles the image URL result for a slider page owned by a SliderEditRetryTarget.
 */
public final class SelectedImageObserver implements Observer {
    public final SliderEditRetryTarget owner;
    public final SliderAdapter.SliderAdapterVH holder;
    /**
     * Indexes owner.adapter.photos, so it must match the page the owner was created for.
     */
    public final int position;

    public SelectedImageObserver(SliderEditRetryTarget owner, SliderAdapter.SliderAdapterVH holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        SliderEditRetryTarget owner = this.owner;
        SliderAdapter.SliderAdapterVH holder = this.holder;
        int position = this.position;
        GetImageURLResponse response = (GetImageURLResponse)value;
        // With no response there is nothing to load, so only the spinner is cleared and the page
        // keeps its current content.
        if(response==null) holder.progressLoading.setVisibility(View.GONE);
        else {
            String imageThumbnail = response.getData().getImageThumbnailL();
            // Storing the URL in caption lets SliderImageClickListener load a photo with a
            // non-empty caption directly, without requesting a URL again.
            owner.adapter.photos.get(position).caption = imageThumbnail;
            owner.adapter.photos.get(position).dateAdded = System.currentTimeMillis();
            // The photo is saved after both fields change, so the stored copy has the new URL and
            // time.
            PlaylistManager.getInstance().updatePhoto(owner.adapter.photos.get(position), owner.adapter.activity);
            RequestBuilder requestBuilder1 = (RequestBuilder) Glide.with(owner.adapter.activity)
                    .asBitmap()
                    .load(imageThumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            // Because of DiskCacheStrategy.NONE, this bitmap is not written to Glide's disk cache,
            // so a later load of the same URL downloads it again.
            requestBuilder1.into(new SliderEditTarget(owner, holder));
        }
    }
}
