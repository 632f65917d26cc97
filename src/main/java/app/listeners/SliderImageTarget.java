/*
 * Glide target for a slider page that holds the adapter directly. On success it hides the spinner,
 * stores the bitmap on the adapter and in the image view, and shows the edit bar. On failure it
 * shows the reload icon and failed drawable and hides the edit bar.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderImageTarget extends CustomTarget {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderImageTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.progressLoading.setVisibility(View.GONE);
        // Shared across pages, so whichever slider load finishes last sets this value.
        adapter.bitmap = bitmap;
        holder.image.setImageBitmap(bitmap);
        holder.rlEditImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);
        holder.rlEditImage.setVisibility(View.GONE);
        // The failure path starts no retry here; the reload icon shown above is left for the user.
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }
}
