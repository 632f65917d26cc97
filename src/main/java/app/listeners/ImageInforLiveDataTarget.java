/*
 * Glide target for an ImageInforAdapter holder that shows the loaded bitmap and hides the progress
 * indicator. When loading fails it asks the view model for a fresh image URL for the photo at its
 * position. The reply on imageUrlResult goes to an ImageUrlCallback built with this target, the
 * holder and the position.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.adapters.ImageInforAdapter;

public class ImageInforLiveDataTarget extends CustomTarget {

  public final ImageInforAdapter adapter;
  public final ImageInforAdapter.ImageInforVH viewHolder;
  public final int position;

  public ImageInforLiveDataTarget(final ImageInforAdapter adp, final ImageInforAdapter.ImageInforVH hld, final int pos) {
    this.adapter = adp;
    this.viewHolder = hld;
    this.position = pos;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    final Bitmap bitmap = (Bitmap) resource;
    viewHolder.progressLoading.setVisibility(View.GONE);
    viewHolder.imageSliderMore.setImageBitmap(bitmap);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // The progress indicator stays visible on failure; any exception, such as a position outside
    // the photo list, is printed and swallowed.
    try {
      // The photo is requested by its album value, with 0 as the last argument.
      adapter.viewModel.requestImageUrl(adapter.sessionSource.getSessionId(), adapter.photos.get(position).album, 0);
      adapter.viewModel.imageUrlResult.observe(adapter.activity, new ImageUrlCallback(this, viewHolder, position));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {

  }
}
