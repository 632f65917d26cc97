/*
 * Fills the three view fields of a header row's holder (sort icon, label and sorted-by text) from
 * the inflated view. A missing id or a view of the wrong class raises an exception that names the
 * field.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class ListFileAdapter$TextViewHolder_ViewBinding implements Unbinder {


    /**
     * Nothing is stored on this binding, which is why unbind has nothing to undo.
     */
    public ListFileAdapter$TextViewHolder_ViewBinding(ListFileAdapter.TextViewHolder textViewHolder, View view) {

        textViewHolder.imgSort = Utils.castView(Utils.findRequiredView(view, R.id.imgSort, "field 'imgSort'"), R.id.imgSort, "field 'imgSort'", ImageView.class);

        textViewHolder.labelText = Utils.castView(Utils.findRequiredView(view, R.id.labelText, "field 'labelText'"), R.id.labelText, "field 'labelText'", TextView.class);

        textViewHolder.txtSortedBy = Utils.castView(Utils.findRequiredView(view, R.id.txtSortedBy, "field 'txtSortedBy'"), R.id.txtSortedBy, "field 'txtSortedBy'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
