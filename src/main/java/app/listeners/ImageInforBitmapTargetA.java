/*
 * Glide target that shows a loaded bitmap in an ImageInforAdapter holder's imageSliderMore view
 * and hides its progress indicator. On failure it hides the indicator and shows the
 * R.drawable.image placeholder instead.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;

public class ImageInforBitmapTargetA  extends CustomTarget {

  public final ImageInforAdapter.ImageInforVH holder;

  public ImageInforBitmapTargetA(final ImageInforAdapter adp, final ImageInforAdapter.ImageInforVH hld) {
    this.holder = hld;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    // The cast assumes the request was built with asBitmap.
    final Bitmap bitmap = (Bitmap) resource;
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageBitmap(bitmap);
  }

  /**
   * Does nothing, so the view keeps the last image it was given.
   */
  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {

  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageResource(R.drawable.image);
  }
}
