package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;

import h.d.a.r.j.c;
import h.d.a.r.k.f_2;

/**
 * Puts a loaded bitmap into the holder's slider image and hides its spinner. The adapter argument
 * is not kept.
 */
public class ImageInforBitmapTargetA  extends c {

  public final ImageInforAdapter.ImageInforVH holder;

  public ImageInforBitmapTargetA(final ImageInforAdapter adp, final ImageInforAdapter.ImageInforVH hld) {
    this.holder = hld;
  }

  @Override
  public void b(Object resource, f_2 transition) {
    // The resource must be a Bitmap, or this cast throws ClassCastException.
    final Bitmap bitmap = (Bitmap) resource;
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageBitmap(bitmap);
  }

  @Override
  public void g(@Nullable Drawable placeholder) {

  }

  @Override
  public void d(@Nullable Drawable errorDrawable) {
    // The spinner is hidden here as well, so it does not stay up over the fallback image.
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageResource(R.drawable.image);
  }
}
