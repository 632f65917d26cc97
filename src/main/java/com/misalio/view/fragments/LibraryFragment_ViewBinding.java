/*
 * Binds LibraryFragment's two lists, empty-state text and toolbar by view id, and makes the
 * favourites row open the photo grid in favourites mode. The click only works when the fragment is
 * hosted by MainActivity.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.MainActivity;

public class LibraryFragment_ViewBinding implements Unbinder {
    public LibraryFragment_ViewBinding(final LibraryFragment target, View source) {
        target.folderRecycler = Utils.castView(Utils.findRequiredView(source, R.id.folderRecycler, "field \'folderRecycler\'"), R.id.folderRecycler, "field \'folderRecycler\'", RecyclerView.class);
        target.recyclerAlbums = Utils.castView(Utils.findRequiredView(source, R.id.recyclerAlbums, "field \'recyclerAlbums\'"), R.id.recyclerAlbums, "field \'recyclerAlbums\'", RecyclerView.class);
        target.empty = Utils.castView(Utils.findRequiredView(source, R.id.empty, "field \'empty\'"), R.id.empty, "field \'empty\'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        Utils.findRequiredView(source, R.id.rlFavorite, "method \'clickFavorite\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Fragment fragment = target;
                // Under any other host the click is ignored; otherwise the shared
                // ImageDisplayFragment instance is reused with only the favourite flag set, so it
                // loads favourites and shows the favourites title.
                if (fragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) fragment.getActivity()).addFragment(ImageDisplayFragment.newInstance(null, null, true, false, null), "ImageDisplayFragment");
                }
            }
        });
    }

    /**
     * Nothing is released; the views and the click listener stay in place.
     */
    public void unbind() {
    }
}
