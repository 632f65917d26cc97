/*
 * Glide target that puts a loaded bitmap into a slide, shares it with the adapter and shows the
 * edit control on success. On failure it hides the spinner and the edit control, and shows a
 * reload button and a failed-load image.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderEditThumbnailTarget extends CustomTarget {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderEditThumbnailTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
        super();
        this.adapter= adapter;
        this.holder= holder;
    }

    @Override
    public void onResourceReady(Object arg, Transition arg2) {
        Bitmap bitmap = (Bitmap)arg;

        this.holder.progressLoading.setVisibility(View.GONE);

        // As with the other slide targets here, the adapter keeps only the most recently loaded
        // bitmap.
        this.adapter.bitmap= bitmap;

        this.holder.image.setImageBitmap(bitmap);

        holder.rlEditImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(Drawable arg) {
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);
        holder.rlEditImage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }

    @Override
    public void onLoadCleared(Drawable arg) {
    }
}
