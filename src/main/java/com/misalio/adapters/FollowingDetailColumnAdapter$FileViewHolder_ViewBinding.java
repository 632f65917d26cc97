package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FollowingDetailColumnAdapter$FileViewHolder_ViewBinding
implements Unbinder {
    public FollowingDetailColumnAdapter$FileViewHolder_ViewBinding(FollowingDetailColumnAdapter.FileViewHolder target, View view) {
        target.imgFile = Utils.castView(Utils.findRequiredView(view, 2131362233, "field 'imgFile'"), 2131362233, "field 'imgFile'", ImageView.class);
        target.txtFileName = Utils.castView(Utils.findRequiredView(view, 2131362806, "field 'txtFileName'"), 2131362806, "field 'txtFileName'", TextView.class);
        // imgMore uses the same id as the more button in the detail row.
        target.imgMore = Utils.castView(Utils.findRequiredView(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
