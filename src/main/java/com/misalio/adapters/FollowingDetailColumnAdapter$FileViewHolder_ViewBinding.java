package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

public class FollowingDetailColumnAdapter$FileViewHolder_ViewBinding
implements Unbinder {
    public FollowingDetailColumnAdapter$FileViewHolder_ViewBinding(FollowingDetailColumnAdapter.FileViewHolder target, View view) {
        target.imgFile = c.a(c.b(view, 2131362233, "field 'imgFile'"), 2131362233, "field 'imgFile'", ImageView.class);
        target.txtFileName = c.a(c.b(view, 2131362806, "field 'txtFileName'"), 2131362806, "field 'txtFileName'", TextView.class);
        // imgMore uses the same id as the more button in the detail row.
        target.imgMore = c.a(c.b(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
