/*
 * Wires FolderSharedActivity's toolbar, list and empty-folder view from the given root into its
 * public fields; no click handlers are attached, and unbind releases nothing.
 */
package com.misalio.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.Utils;

public class FolderSharedActivity_ViewBinding implements Unbinder {
    public FolderSharedActivity_ViewBinding(final FolderSharedActivity target, View view) {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The layout id recyclerFolder is stored in the field recyclerFollowing.
        target.recyclerFollowing = Utils.castView(Utils.findRequiredView(view, R.id.recyclerFolder, "field 'recyclerFollowing'"), R.id.recyclerFolder, "field 'recyclerFollowing'", RecyclerView.class);
        // Like the views above, a missing view here fails with the given description.
        target.emptyFolderView = Utils.castView(Utils.findRequiredView(view, R.id.emptyFolderView, "field 'emptyFolderView'"), R.id.emptyFolderView, "field 'emptyFolderView'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
