/*
 * Glide target for one slider page. On success it hides the spinner, saves the bitmap on the
 * adapter, shows it and reveals the edit bar. On failure it asks the view model for a fresh image
 * URL for the photo's album and hands this target, holder and position to a SelectedImageObserver.
 * If that retry setup throws, the page shows the reload icon and the failed drawable.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

public class SliderEditRetryTarget extends CustomTarget {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;
    public final int position;

    public SliderEditRetryTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.progressLoading.setVisibility(View.GONE);
        // adapter.bitmap is shared by all slider targets, so the last load to finish on any page
        // overwrites it.
        adapter.bitmap = bitmap;
        holder.image.setImageBitmap(bitmap);
        holder.rlEditImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Request the image URL again and retry once it arrives
        try {
            // Uses the token from appConfig and the album field of the photo at position; an
            // out-of-range position throws and falls to the catch below.
            adapter.viewModel.requestImageUrl(adapter.appConfig.getToken(), adapter.photos.get(position).album, 0);
            // Each failure registers a further observer on imageUrlResult, with the activity as
            // owner.
            adapter.viewModel.imageUrlResult.observe(adapter.activity, new SelectedImageObserver(this, holder, position));
        } catch (Exception e) {
            // This path runs when the retry cannot start; unlike the other slider failure handlers
            // it leaves rlEditImage as it is.
            e.printStackTrace();
            holder.progressLoading.setVisibility(View.GONE);
            holder.imgReload.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.drawable.ic_loading_failed);
        }
    }

}
