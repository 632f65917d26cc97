package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listeners2.FileNameAscComparator;
import app.ui.listeners2.FileNameDescComparator;

import java.util.Collections;

/**
 * Fills SearchContentFragment's public view fields and wires the sort and cancel icons. The
 * listeners read fragment fields only when clicked, after every field here has been set.
 */
public class SearchContentFragment_ViewBinding implements Unbinder {
    public SearchContentFragment_ViewBinding(SearchContentFragment searchContentFragment, View view) {
        searchContentFragment.toolbar = Utils.castView(Utils.findRequiredView(view, 2131362741, "field 'toolbar'"), 2131362741, "field 'toolbar'", Toolbar.class);
        searchContentFragment.recyclerFolder = Utils.castView(Utils.findRequiredView(view, 2131362525, "field 'recyclerFolder'"), 2131362525, "field 'recyclerFolder'", RecyclerView.class);
        searchContentFragment.recyclerFiles = Utils.castView(Utils.findRequiredView(view, 2131362524, "field 'recyclerFiles'"), 2131362524, "field 'recyclerFiles'", RecyclerView.class);
        // One lookup serves both the imgSort field and its click listener.
        View view2 = Utils.findRequiredView(view, 2131362262, "field 'imgSort' and method 'sortItem'");
        searchContentFragment.imgSort = Utils.castView(view2, 2131362262, "field 'imgSort'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // Toggle the name sort direction and re-sort the file list
                if (searchContentFragment.sortSettings.isSortByNameDescend()) {
                    searchContentFragment.imgSort.setRotation(0.0f);
                    searchContentFragment.sortSettings.setSortByNameDescend(false);
                } else {
                    searchContentFragment.imgSort.setRotation(180.0f);
                    searchContentFragment.sortSettings.setSortByNameDescend(true);
                }
                // The flag is read after the toggle, so the order matches the icon just set: 180
                // degrees means descending, 0 ascending.
                if (!searchContentFragment.sortSettings.isSortByNameDescend()) {
                    Collections.sort(searchContentFragment.fileList, FileNameAscComparator.INSTANCE);
                } else {
                    Collections.sort(searchContentFragment.fileList, FileNameDescComparator.INSTANCE);
                }
                // fileList is sorted in place first, so the recycler views set up here see the new
                // order.
                searchContentFragment.setupRecyclerViews();
            }
        });
        searchContentFragment.emptyFolderView = Utils.castView(Utils.findRequiredView(view, 2131362073, "field 'emptyFolderView'"), 2131362073, "field 'emptyFolderView'", ConstraintLayout.class);
        searchContentFragment.edtSearch = Utils.castView(Utils.findRequiredView(view, 2131362068, "field 'edtSearch'"), 2131362068, "field 'edtSearch'", EditText.class);
        searchContentFragment.progressLoading = Utils.castView(Utils.findRequiredView(view, 2131362511, "field 'progressLoading'"), 2131362511, "field 'progressLoading'", ConstraintLayout.class);
        searchContentFragment.rlFolder = Utils.castView(Utils.findRequiredView(view, 2131362569, "field 'rlFolder'"), 2131362569, "field 'rlFolder'", RelativeLayout.class);
        searchContentFragment.txtFiles = Utils.castView(Utils.findRequiredView(view, 2131362808, "field 'txtFiles'"), 2131362808, "field 'txtFiles'", TextView.class);
        searchContentFragment.recyclerSuggestion = Utils.castView(Utils.findRequiredView(view, 2131362532, "field 'recyclerSuggestion'"), 2131362532, "field 'recyclerSuggestion'", RecyclerView.class);
        View view3 = Utils.findRequiredView(view, 2131362216, "field 'imgCancel' and method 'cancelSearch'");
        searchContentFragment.imgCancel = Utils.castView(view3, 2131362216, "field 'imgCancel'", ImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                // Only the search text is cleared. No search is started from this listener.
                searchContentFragment.edtSearch.setText("");
            }
        });
    }

    @Override
    public void unbind() {
    }
}
