/*
 * Observer for one slide's image URL reply. On a reply it stores the large thumbnail URL as the
 * photo's caption, stamps the current time and saves the photo through PlaylistManager. It then
 * loads the URL as a bitmap into the slide via SliderPlaceholderTarget.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.adapters.SliderAdapter;
import com.misalio.model.GetImageURLResponse;

import app.config.PlaylistManager;

public final class SliderLoadObserver implements Observer {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;
    public final int position;

    @Override
    public final void onChanged(Object result) {
        GetImageURLResponse response = (GetImageURLResponse) result;
        // A null reply only hides the spinner, and the slide keeps whatever it showed.
        if (response == null) {
            this.holder.progressLoading.setVisibility(View.GONE);
        } else {
            String imageThumbnailL = response.getData().getImageThumbnailL();
            this.adapter.photos.get(this.position).caption = imageThumbnailL;
            // dateAdded is overwritten with the fetch time before the photo is saved.
            this.adapter.photos.get(this.position).dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(this.adapter.photos.get(this.position), this.adapter.activity);
            // Clearing the image first removes the old picture while the new one loads.
            this.holder.image.setImageResource(0);
            // Load the new thumbnail as a bitmap into the slide
            RequestBuilder request = (RequestBuilder) Glide.with(this.adapter.activity).asBitmap().load(imageThumbnailL).diskCacheStrategy(DiskCacheStrategy.ALL);
            request.into(new SliderPlaceholderTarget(this.adapter, this.holder));
        }
    }

    public SliderLoadObserver(SliderAdapter arg1, SliderAdapter.SliderAdapterVH arg2, int arg3) {
        super();
        this.adapter = arg1;
        this.holder = arg2;
        this.position = arg3;
    }
}
