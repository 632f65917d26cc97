package app.listeners;

import android.view.View;

import app.config.PlaylistManager;
import com.misalio.adapters.SliderAdapter;
import com.misalio.model.GetImageURLResponse;

/**
 * Handles the image URL result for a slider page owned by a SliderAdapter. Unlike
 * SelectedImageObserver, it clears the image first and passes k_2.a_4 rather than k_2.b.
 */
public final class SliderImageUrlObserver implements e.r.r {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;
    public final int position;

    public SliderImageUrlObserver(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void a(Object value) {
        SliderAdapter adapter = this.adapter;
        SliderAdapter.SliderAdapterVH holder = this.holder;
        int position = this.position;
        GetImageURLResponse response = (GetImageURLResponse)value;
        // A null result only hides the progress indicator and leaves the photo unchanged.
        if(response==null) holder.progressLoading.setVisibility(View.GONE);
        else {
            String imageThumbnail = response.getData().getImageThumbnailL();
            // Caption and dateAdded are updated and persisted before the load, so the URL is kept
            // whatever the load's outcome.
            adapter.photos.get(position).caption = imageThumbnail;
            adapter.photos.get(position).dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
            // Resource id 0 clears the image before the new load starts.
            holder.image.setImageResource(0);
            h.d.a.h_2 requestBuilder1 = (h.d.a.h_2) h.d.a.b.g(adapter.activity)
                    .i()
                    .C(imageThumbnail)
                    .e(h.d.a.n.u.k_2.a_4);
            requestBuilder1.z(new ImageLoadListener(adapter, holder), null, requestBuilder1, h.d.a.t.e_2.a);
        }
    }
}
