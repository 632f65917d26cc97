/*
 * Receives the image URL response for one SliderAdapter page and reloads that page. A null
 * response only hides the spinner. Otherwise the large thumbnail URL becomes the photo's caption,
 * dateAdded is set to the current time, the photo is saved through PlaylistManager, and the URL is
 * loaded as a bitmap into a SliderImageTarget for the same holder.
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
 * Handles the image URL result for a slider page owned by a SliderAdapter. Unlike
 * SelectedImageObserver, it clears the image first and passes DiskCacheStrategy.ALL rather than NONE.
 */
public final class SliderImageUrlObserver implements Observer {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;
    /**
     * Index into adapter.photos of the page this observer was created for.
     */
    public final int position;

    public SliderImageUrlObserver(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onChanged(Object value) {
        SliderAdapter adapter = this.adapter;
        SliderAdapter.SliderAdapterVH holder = this.holder;
        int position = this.position;
        GetImageURLResponse response = (GetImageURLResponse)value;
        // A null result ends the load here, with only the spinner hidden.
        if(response==null) holder.progressLoading.setVisibility(View.GONE);
        else {
            String imageThumbnail = response.getData().getImageThumbnailL();
            // The caption then holds a reusable URL: SliderImageClickListener loads a non-empty
            // caption directly instead of asking for a URL again.
            adapter.photos.get(position).caption = imageThumbnail;
            adapter.photos.get(position).dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
            // Resource id 0 clears the old picture, so it doesn't stay on screen while the new URL
            // loads.
            holder.image.setImageResource(0);
            RequestBuilder requestBuilder1 = (RequestBuilder) Glide.with(adapter.activity)
                    .asBitmap()
                    .load(imageThumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result in
            // Glide's disk cache, so revisiting the page can skip the network.
            requestBuilder1.into(new SliderImageTarget(adapter, holder));
        }
    }
}
