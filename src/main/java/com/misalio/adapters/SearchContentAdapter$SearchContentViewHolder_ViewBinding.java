/*
 * Fills a SearchContentAdapter row holder with its icon ImageView and title TextView, finding each
 * id in the row view and casting it to the declared type; a missing id makes the lookup throw with
 * the field name in the message.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class SearchContentAdapter$SearchContentViewHolder_ViewBinding implements Unbinder {
    public SearchContentAdapter$SearchContentViewHolder_ViewBinding(SearchContentAdapter.SearchContentViewHolder searchContentViewHolder, View view) {
        searchContentViewHolder.imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.img_folder, "field 'imgFolder'"), R.id.img_folder, "field 'imgFolder'", ImageView.class);
        searchContentViewHolder.txtTitlte = Utils.castView(Utils.findRequiredView(view, R.id.txt_titlte, "field 'txtTitlte'"), R.id.txt_titlte, "field 'txtTitlte'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
