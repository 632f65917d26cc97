/*
 * Fills FollowingDetailFragment's toolbar, recycler and empty-view fields from its layout when
 * ButterKnife.bind runs in onCreateView. Each lookup throws, naming the field, if the id is
 * missing or the view has a different type.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class FollowingDetailFragment_ViewBinding implements Unbinder {
    public FollowingDetailFragment_ViewBinding(FollowingDetailFragment target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerFollowing = Utils.castView(Utils.findRequiredView(source, R.id.recycler_folder, "field 'recyclerFollowing'"), R.id.recycler_folder, "field 'recyclerFollowing'", RecyclerView.class);
        target.emptyFolderView = Utils.castView(Utils.findRequiredView(source, R.id.emptyFolderView, "field 'emptyFolderView'"), R.id.emptyFolderView, "field 'emptyFolderView'", ConstraintLayout.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
