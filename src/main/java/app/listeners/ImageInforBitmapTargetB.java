/*
 * Glide target that puts a loaded bitmap into an ImageInforAdapter holder's imageSliderMore view
 * and hides the progress indicator. A failed load also hides the indicator and falls back to the
 * R.drawable.image placeholder.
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

public class ImageInforBitmapTargetB  extends CustomTarget {

  public final ImageInforAdapter.ImageInforVH holder;

  public ImageInforBitmapTargetB(final ImageInforAdapter adp, final ImageInforAdapter.ImageInforVH hld) {
    this.holder = hld;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    // The request must deliver a Bitmap, as asBitmap does, or this cast fails.
    final Bitmap bitmap = (Bitmap) resource;
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageBitmap(bitmap);
  }

  /**
   * Empty, so clearing the load leaves the current image in place.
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
