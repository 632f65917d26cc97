package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Sets each holder field from the row view. findRequiredView throws if an id is absent, and
 * castView throws if the view is not the declared ImageView or TextView.
 */
public class GridFileAdapter$FileViewHolder_ViewBinding
  implements Unbinder
{
  public GridFileAdapter$FileViewHolder_ViewBinding(GridFileAdapter.FileViewHolder holder, View view)
  {
    holder.imgFile = Utils.castView(Utils.findRequiredView(view, 2131362233, "field 'imgFile'"), 2131362233, "field 'imgFile'", ImageView.class);
    holder.txtFileName = Utils.castView(Utils.findRequiredView(view, 2131362806, "field 'txtFileName'"), 2131362806, "field 'txtFileName'", TextView.class);
    holder.imgMore = Utils.castView(Utils.findRequiredView(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    holder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, 2131362221, "field 'imgChooseFile'"), 2131362221, "field 'imgChooseFile'", ImageView.class);
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
