/*
 * Implements ButterKnife's Unbinder for a FollowingAdapter$FollowingViewHolder target. The
 * constructor looks up the imgFolder view in the given item view and casts it to ImageView.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

public class FollowingAdapter$FollowingViewHolder_ViewBinding
implements Unbinder {
    public FollowingAdapter$FollowingViewHolder_ViewBinding(FollowingAdapter$FollowingViewHolder target, View view) {
        // findRequiredView reports the quoted field description when R.id.imgFolder is absent, and
        // castView does the same when the view is not an ImageView.
        ImageView imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.imgFolder, "field 'imgFolder'"), R.id.imgFolder, "field 'imgFolder'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw null;
    }
}
