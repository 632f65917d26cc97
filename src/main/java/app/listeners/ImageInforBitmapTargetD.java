package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;

import h.d.a.r.j.c;
import h.d.a.r.k.f_2;

public class ImageInforBitmapTargetD  extends c {

  public final ImageInforAdapter.ImageInforVH holder;

  /**
   * The first argument here is an ImageInforLiveDataTarget, and it is not kept.
   */
  public ImageInforBitmapTargetD(final ImageInforLiveDataTarget adapter, final ImageInforAdapter.ImageInforVH hld) {
    this.holder = hld;
  }

  @Override
  public void b(Object resource, f_2 transition) {
    // The resource has to be a Bitmap, or the cast throws.
    final Bitmap bitmap = (Bitmap) resource;
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageBitmap(bitmap);
  }

  @Override
  public void g(@Nullable Drawable placeholder) {

  }

  @Override
  public void d(@Nullable Drawable errorDrawable) {
    // The spinner is hidden before the fallback image replaces the slider content.
    holder.progressLoading.setVisibility(View.GONE);
    holder.imageSliderMore.setImageResource(R.drawable.image);
  }
}
