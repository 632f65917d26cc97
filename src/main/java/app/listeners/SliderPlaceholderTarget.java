/*
 * Glide target for a slider page that only updates the holder: on success it hides the spinner,
 * shows the edit bar and the bitmap, and on failure it shows the reload icon and failed drawable
 * and hides the edit bar.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderPlaceholderTarget extends CustomTarget {
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderPlaceholderTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.progressLoading.setVisibility(View.GONE);
        holder.rlEditImage.setVisibility(View.VISIBLE);
        // Unlike the other slider targets, this one does not write the bitmap to adapter.bitmap,
        // so the shared bitmap keeps its last value.
        holder.image.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);
        holder.rlEditImage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }
}
