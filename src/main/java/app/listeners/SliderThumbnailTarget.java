/*
 * Glide target for a slide's first thumbnail load. On success the bitmap fills the slide and is
 * kept on the adapter. On failure the spinner is hidden and a reload button and failed-load image
 * appear, while the edit control is left as it is.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderThumbnailTarget extends CustomTarget {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderThumbnailTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
        super();
        this.adapter= adapter;
        this.holder= holder;
    }

    @Override
    public void onResourceReady(Object arg, Transition arg2) {
        Bitmap bitmap = (Bitmap)arg;

        this.holder.progressLoading.setVisibility(View.GONE);

        this.adapter.bitmap= bitmap;

        this.holder.image.setImageBitmap(bitmap);

    }

    @Override
    public void onLoadFailed(Drawable arg) {
        holder.progressLoading.setVisibility(View.GONE);
        // Showing the reload button lets the user retry the load.
        holder.imgReload.setVisibility(View.VISIBLE);

        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }

    @Override
    public void onLoadCleared(Drawable arg) {
    }
}
