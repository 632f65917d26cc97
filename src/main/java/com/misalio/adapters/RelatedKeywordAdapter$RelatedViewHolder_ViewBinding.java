/*
 * Fills a RelatedKeywordAdapter row holder with its text view and the three LinearLayout tap areas
 * for copy, search and translate, finding each id in the row view and casting it to the declared
 * type.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class RelatedKeywordAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is absent from the row and names the field in the message, so
     * the row layout needs all four ids.
     */
    public RelatedKeywordAdapter$RelatedViewHolder_ViewBinding(RelatedKeywordAdapter.RelatedViewHolder relatedViewHolder, View view) {
        relatedViewHolder.txtText = Utils.castView(Utils.findRequiredView(view, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        relatedViewHolder.llCopy = Utils.castView(Utils.findRequiredView(view, R.id.ll_copy, "field 'llCopy'"), R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
        relatedViewHolder.llSearch = Utils.castView(Utils.findRequiredView(view, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        relatedViewHolder.llTranslate = Utils.castView(Utils.findRequiredView(view, R.id.ll_translate, "field 'llTranslate'"), R.id.ll_translate, "field 'llTranslate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
