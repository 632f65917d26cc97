/*
 * Wires the views of a SearchContentFragment layout into the fragment's public fields and attaches
 * its two click handlers. Each lookup goes through ButterKnife's Utils, which finds the view by id
 * and checks its class, so a layout that lacks an id or holds the wrong widget type fails at
 * construction. The sort icon handler works on state the fragment owns: it flips the name-sort
 * flag in sortSettings, reorders fileList to match and then calls the fragment's
 * setupRecyclerViews. The cancel icon only empties the search box.
 */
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

import com.misalio.R;
import java.util.Collections;

public class SearchContentFragment_ViewBinding implements Unbinder {
    public SearchContentFragment_ViewBinding(SearchContentFragment searchContentFragment, View view) {
        searchContentFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        searchContentFragment.recyclerFolder = Utils.castView(Utils.findRequiredView(view, R.id.recyclerFolder, "field 'recyclerFolder'"), R.id.recyclerFolder, "field 'recyclerFolder'", RecyclerView.class);
        searchContentFragment.recyclerFiles = Utils.castView(Utils.findRequiredView(view, R.id.recyclerFiles, "field 'recyclerFiles'"), R.id.recyclerFiles, "field 'recyclerFiles'", RecyclerView.class);
        // One view serves as both the imgSort field and the click target, so it is looked up once
        // and reused for the cast and for the listener.
        View view2 = Utils.findRequiredView(view, R.id.imgSort, "field 'imgSort' and method 'sortItem'");
        searchContentFragment.imgSort = Utils.castView(view2, R.id.imgSort, "field 'imgSort'", ImageView.class);
        // DebouncingOnClickListener forwards the click to doClick and collapses rapid repeat
        // clicks, so one tap toggles the direction once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // Toggle the name sort direction and re-sort the file list
                if (searchContentFragment.sortSettings.isSortByNameDescend()) {
                    // Rotation is the only visual cue of the direction: 0 degrees for ascending,
                    // 180 for descending. StorageOfflineFragment uses the same convention when it
                    // first draws its icon.
                    searchContentFragment.imgSort.setRotation(0.0f);
                    searchContentFragment.sortSettings.setSortByNameDescend(false);
                } else {
                    searchContentFragment.imgSort.setRotation(180.0f);
                    searchContentFragment.sortSettings.setSortByNameDescend(true);
                }
                // The flag is read again after it was written, so the comparator follows the
                // direction just stored. Example: the flag is false before the tap, so the icon
                // turns to 180, the flag becomes true and fileList is sorted with
                // FileNameDescComparator.
                if (!searchContentFragment.sortSettings.isSortByNameDescend()) {
                    Collections.sort(searchContentFragment.fileList, FileNameAscComparator.INSTANCE);
                } else {
                    Collections.sort(searchContentFragment.fileList, FileNameDescComparator.INSTANCE);
                }
                // This runs after the in-place sort so that the fragment's own setup sees fileList
                // in its new order.
                searchContentFragment.setupRecyclerViews();
            }
        });
        searchContentFragment.emptyFolderView = Utils.castView(Utils.findRequiredView(view, R.id.emptyFolderView, "field 'emptyFolderView'"), R.id.emptyFolderView, "field 'emptyFolderView'", ConstraintLayout.class);
        searchContentFragment.edtSearch = Utils.castView(Utils.findRequiredView(view, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", EditText.class);
        searchContentFragment.progressLoading = Utils.castView(Utils.findRequiredView(view, R.id.progressLoading, "field 'progressLoading'"), R.id.progressLoading, "field 'progressLoading'", ConstraintLayout.class);
        searchContentFragment.rlFolder = Utils.castView(Utils.findRequiredView(view, R.id.rlFolder, "field 'rlFolder'"), R.id.rlFolder, "field 'rlFolder'", RelativeLayout.class);
        searchContentFragment.txtFiles = Utils.castView(Utils.findRequiredView(view, R.id.txtFiles, "field 'txtFiles'"), R.id.txtFiles, "field 'txtFiles'", TextView.class);
        searchContentFragment.recyclerSuggestion = Utils.castView(Utils.findRequiredView(view, R.id.recyclerSuggestion, "field 'recyclerSuggestion'"), R.id.recyclerSuggestion, "field 'recyclerSuggestion'", RecyclerView.class);
        // As with imgSort, a single lookup supplies both the field and the click target.
        View view3 = Utils.findRequiredView(view, R.id.imgCancel, "field 'imgCancel' and method 'cancelSearch'");
        searchContentFragment.imgCancel = Utils.castView(view3, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                // Only the text is cleared. The handler does not touch the result lists itself.
                searchContentFragment.edtSearch.setText("");
            }
        });
    }

    @Override
    public void unbind() {
    }
}
