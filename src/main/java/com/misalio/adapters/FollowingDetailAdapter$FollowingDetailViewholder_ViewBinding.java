package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding
implements Unbinder {
    public FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding(FollowingDetailAdapter.FollowingDetailViewholder target, View view) {
        target.imgFolder = Utils.castView(Utils.findRequiredView(view, 2131362235, "field 'imgFolder'"), 2131362235, "field 'imgFolder'", ImageView.class);
        target.txtFolderName = Utils.castView(Utils.findRequiredView(view, 2131362809, "field 'txtFolderName'"), 2131362809, "field 'txtFolderName'", TextView.class);
        target.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, 2131362795, "field 'txtCreatedDate'"), 2131362795, "field 'txtCreatedDate'", TextView.class);
        // imgMore uses the same id as the more button in the column row.
        target.imgMore = Utils.castView(Utils.findRequiredView(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
