package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

public class FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding
implements Unbinder {
    public FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding(FollowingDetailAdapter.FollowingDetailViewholder target, View view) {
        target.imgFolder = c.a(c.b(view, 2131362235, "field 'imgFolder'"), 2131362235, "field 'imgFolder'", ImageView.class);
        target.txtFolderName = c.a(c.b(view, 2131362809, "field 'txtFolderName'"), 2131362809, "field 'txtFolderName'", TextView.class);
        target.txtCreatedDate = c.a(c.b(view, 2131362795, "field 'txtCreatedDate'"), 2131362795, "field 'txtCreatedDate'", TextView.class);
        // imgMore uses the same id as the more button in the column row.
        target.imgMore = c.a(c.b(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
