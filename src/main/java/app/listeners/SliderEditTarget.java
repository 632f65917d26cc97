/*
 * Glide target for a slider page that shows the loaded bitmap, saves it on the adapter reached
 * through the retry target, and reveals the edit bar. On failure it shows the reload icon and
 * failed drawable and hides the edit bar, with no further retry from here.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderEditTarget extends CustomTarget {
    public final SliderEditRetryTarget target;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderEditTarget(SliderEditRetryTarget target, SliderAdapter.SliderAdapterVH holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.progressLoading.setVisibility(View.GONE);
        // This class keeps no adapter field, so it writes the shared bitmap through the
        // SliderEditRetryTarget it was given.
        target.adapter.bitmap = bitmap;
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
        // Hides the edit bar so no edit controls sit over a page that has no bitmap.
        holder.rlEditImage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }
}
