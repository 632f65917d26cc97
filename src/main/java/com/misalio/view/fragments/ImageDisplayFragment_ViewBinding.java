/*
 * Binds ImageDisplayFragment's photo grid, toolbar and swipe-refresh layout to its fields by view
 * id, failing if any view is missing.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class ImageDisplayFragment_ViewBinding implements Unbinder {
    public ImageDisplayFragment_ViewBinding(ImageDisplayFragment target, View source) {
        target.recyclerPhotos = Utils.castView(Utils.findRequiredView(source, R.id.recyclerPhotos, "field \'recyclerPhotos\'"), R.id.recyclerPhotos, "field \'recyclerPhotos\'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefresh, "field \'swipeRefresh\'"), R.id.swipeRefresh, "field \'swipeRefresh\'", SwipeRefreshLayout.class);
    }

    /**
     * Nothing is released; the bound views stay on the fragment.
     */
    public void unbind() {
    }
}
