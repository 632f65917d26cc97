/*
 * Fills the four view fields of a GridFileAdapter.FileViewHolder from an inflated item_file_grid
 * row; ButterKnife.bind in the holder's constructor finds this class by its name. Each lookup
 * throws if the id is missing from the layout, and each cast throws if the view has the wrong
 * type, so the layout must define all four ids.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class GridFileAdapter$FileViewHolder_ViewBinding
  implements Unbinder
{
  public GridFileAdapter$FileViewHolder_ViewBinding(GridFileAdapter.FileViewHolder holder, View view)
  {
    holder.imgFile = Utils.castView(Utils.findRequiredView(view, R.id.imgFile, "field 'imgFile'"), R.id.imgFile, "field 'imgFile'", ImageView.class);
    holder.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
    holder.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);
    holder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, R.id.imgChooseFile, "field 'imgChooseFile'"), R.id.imgChooseFile, "field 'imgChooseFile'", ImageView.class);
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
