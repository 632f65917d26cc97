package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the following row. Its image id is the same as imgFolder's id in the detail row holder.
 */
public class FollowingAdapter$FollowingViewHolder_ViewBinding
implements Unbinder {
    public FollowingAdapter$FollowingViewHolder_ViewBinding(FollowingAdapter$FollowingViewHolder target, View view) {
        ImageView imgFolder = Utils.castView(Utils.findRequiredView(view, 2131362235, "field 'imgFolder'"), 2131362235, "field 'imgFolder'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw null;
    }
}
