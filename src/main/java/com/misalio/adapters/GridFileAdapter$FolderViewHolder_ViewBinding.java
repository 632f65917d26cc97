package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Same pattern for the folder row, plus ivFolder. A layout lacking any of these four ids fails
 * when the holder is built, not on first use.
 */
public class GridFileAdapter$FolderViewHolder_ViewBinding
  implements Unbinder
{
  public GridFileAdapter$FolderViewHolder_ViewBinding(GridFileAdapter.FolderViewHolder holder, View view)
  {
    holder.txtFileName = Utils.castView(Utils.findRequiredView(view, 2131362806, "field 'txtFileName'"), 2131362806, "field 'txtFileName'", TextView.class);
    holder.imgMore = Utils.castView(Utils.findRequiredView(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    holder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, 2131362221, "field 'imgChooseFile'"), 2131362221, "field 'imgChooseFile'", ImageView.class);
    holder.ivFolder = Utils.castView(Utils.findRequiredView(view, 2131362299, "field 'ivFolder'"), 2131362299, "field 'ivFolder'", ImageView.class);
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
