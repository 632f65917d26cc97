package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageDisplayFragment_ViewBinding implements Unbinder {
    public ImageDisplayFragment_ViewBinding(ImageDisplayFragment target, View source) {
        // Each view is required; binding fails with the quoted description if the layout lacks it.
        target.recyclerPhotos = Utils.castView(Utils.findRequiredView(source, 2131362531, "field \'recyclerPhotos\'"), 2131362531, "field \'recyclerPhotos\'", RecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131362741, "field \'toolbar\'"), 2131362741, "field \'toolbar\'", Toolbar.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131362698, "field \'swipeRefresh\'"), 2131362698, "field \'swipeRefresh\'", SwipeRefreshLayout.class);
    }

    /**
     * Nothing is released here; the fragment keeps its bound views after unbind.
     */
    public void unbind() {
    }
}
