package app.listeners;

import android.view.View;

import app.config.PlaylistManager;
import com.misalio.adapters.SliderAdapter;
import com.misalio.model.GetImageURLResponse;

/**
 * Handles the image URL result for a slider page owned by a SliderFragment.
 */
public final class SelectedImageObserver implements e.r.r {
    public final SliderFragment owner;
    public final SliderAdapter.SliderAdapterVH holder;
    public final int position;

    public SelectedImageObserver(SliderFragment owner, SliderAdapter.SliderAdapterVH holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void a(Object value) {
        SliderFragment owner = this.owner;
        SliderAdapter.SliderAdapterVH holder = this.holder;
        int position = this.position;
        GetImageURLResponse response = (GetImageURLResponse)value;
        // A null result only hides the progress indicator, and the photo is left unchanged.
        if(response==null) holder.progressLoading.setVisibility(View.GONE);
        else {
            String imageThumbnail = response.getData().getImageThumbnailL();
            // The thumbnail URL goes into caption and dateAdded becomes now. Both are persisted
            // before the load starts, so the stored photo holds the URL whatever the load's
            // outcome.
            owner.sliderAdapter.photos.get(position).caption = imageThumbnail;
            owner.sliderAdapter.photos.get(position).dateAdded = System.currentTimeMillis();
            PlaylistManager.getInstance().updatePhoto(owner.sliderAdapter.photos.get(position), owner.sliderAdapter.activity);
            h.d.a.h_2 requestBuilder1 = (h.d.a.h_2) h.d.a.b.g(owner.sliderAdapter.activity)
                    .i()
                    .C(imageThumbnail)
                    .e(h.d.a.n.u.k_2.b);
            // ImageUrlListener gets the owner and holder but not the position.
            requestBuilder1.z(new ImageUrlListener(owner, holder), null, requestBuilder1, h.d.a.t.e_2.a);
        }
    }
}
