/*
 * Glide target for retrying a slide's image load. A loaded bitmap goes into the slide and onto the
 * adapter, and the spinner is hidden. Unlike the first-load target, a failure also hides the
 * reload button, so the slide offers no further retry.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderReloadTarget extends CustomTarget {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderReloadTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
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
        holder.imgReload.setVisibility(View.GONE);
        // The failed-load image replaces whatever the slide was showing.
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }

    @Override
    public void onLoadCleared(Drawable arg) {
    }
}
