/*
 * Binds PhotoFragment's recycler, toolbar and swipe-refresh views by id, and adds no listeners.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class PhotoFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup is required, so binding throws if the layout is missing one of these ids or
     * holds a view of another type; the exception names the field.
     */
    public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
        target.recyclerPhotos = Utils.castView(Utils.findRequiredView(source, R.id.recyclerPhotos, "field 'recyclerPhotos'"), R.id.recyclerPhotos, "field 'recyclerPhotos'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);

    }

    @Override
    public void unbind() {
    }
}
