package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListFileAdapter$TextViewHolder_ViewBinding implements Unbinder {


    /**
     * A missing or mistyped view throws, with the quoted field name in the message.
     */
    public ListFileAdapter$TextViewHolder_ViewBinding(ListFileAdapter.TextViewHolder textViewHolder, View view) {

        textViewHolder.imgSort = Utils.castView(Utils.findRequiredView(view, 2131362262, "field 'imgSort'"), 2131362262, "field 'imgSort'", ImageView.class);

        textViewHolder.labelText = Utils.castView(Utils.findRequiredView(view, 2131362332, "field 'labelText'"), 2131362332, "field 'labelText'", TextView.class);

        textViewHolder.txtSortedBy = Utils.castView(Utils.findRequiredView(view, 2131362843, "field 'txtSortedBy'"), 2131362843, "field 'txtSortedBy'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
