/*
 * Glide target that shows a loaded bitmap in an ImageInforAdapter holder's imageSliderMore view
 * and hides the progress indicator. When loading fails it hides the indicator and shows the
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

public class ImageInforBitmapTargetC  extends CustomTarget {

  public final ImageInforAdapter.ImageInforVH holder;

  public ImageInforBitmapTargetC(final ImageInforAdapter adapter, final ImageInforAdapter.ImageInforVH hld) {
    this.holder = hld;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    // Only valid for a request built with asBitmap, since the resource is cast to Bitmap.
    final Bitmap bitmap = (Bitmap) resource;
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageBitmap(bitmap);
  }

  /**
   * Empty, so the view keeps whatever image was set last.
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
