/*
 * Fills the three view fields of a GridFileAdapter.TextViewHolder from an inflated item_text_sort
 * header row, and is found by name by ButterKnife.bind in the holder's constructor. A missing id
 * or a view of the wrong type throws during construction.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class GridFileAdapter$TextViewHolder_ViewBinding
  implements Unbinder
{
  public GridFileAdapter$TextViewHolder_ViewBinding(GridFileAdapter.TextViewHolder holder, View view)
  {
    holder.imgSort = Utils.castView(Utils.findRequiredView(view, R.id.imgSort, "field 'imgSort'"), R.id.imgSort, "field 'imgSort'", ImageView.class);
    holder.labelText = Utils.castView(Utils.findRequiredView(view, R.id.labelText, "field 'labelText'"), R.id.labelText, "field 'labelText'", TextView.class);
    holder.txtSortedBy = Utils.castView(Utils.findRequiredView(view, R.id.txtSortedBy, "field 'txtSortedBy'"), R.id.txtSortedBy, "field 'txtSortedBy'", TextView.class);
  }

  // The holder is not kept, so there is nothing to clear.
  @Override
  public void unbind()
  {
  }
}
