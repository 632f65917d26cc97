/*
 * Fills the four view fields of a GridFileAdapter.FolderViewHolder from an inflated
 * item_folder_grid row; ButterKnife.bind in the holder's constructor finds this class by its name.
 * Each lookup throws if the id is missing from the layout, and each cast throws if the view has
 * the wrong type, so the layout must define all four ids.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class GridFileAdapter$FolderViewHolder_ViewBinding
  implements Unbinder
{
  public GridFileAdapter$FolderViewHolder_ViewBinding(GridFileAdapter.FolderViewHolder holder, View view)
  {
    holder.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
    holder.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);
    holder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, R.id.imgChooseFile, "field 'imgChooseFile'"), R.id.imgChooseFile, "field 'imgChooseFile'", ImageView.class);
    holder.ivFolder = Utils.castView(Utils.findRequiredView(view, R.id.ivFolder, "field 'ivFolder'"), R.id.ivFolder, "field 'ivFolder'", ImageView.class);
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
