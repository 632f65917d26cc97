package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

/**
 * Uses R.id.image from the app's R class, as the holder does. The view must be an
 * ImageView, or construction throws.
 */
public class ImageHorizontalAdapter$ItemViewHolder_ViewBinding
  implements Unbinder
{
  public ImageHorizontalAdapter$ItemViewHolder_ViewBinding(ImageHorizontalAdapter.ItemViewHolder itemViewHolder, View view)
  {
    itemViewHolder.imgPhotos = (Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'imgPhotos'"), R.id.image, "field 'imgPhotos'", ImageView.class));
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
