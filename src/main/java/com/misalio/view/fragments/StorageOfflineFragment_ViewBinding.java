/*
 * Binds the toolbar, file list and sort icon of the offline storage layout into
 * StorageOfflineFragment and attaches the sort handler. A tap flips the name-sort flag in the
 * fragment's sortSettings, turns the icon to match, sorts offlineFiles in place and notifies
 * fileAdapter. Any tap relies on onCreateView having already set sortSettings, offlineFiles and
 * fileAdapter.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listeners2.NameComparator;
import app.ui.listeners2.OfflineFileNameComparator;

import com.misalio.R;
import java.util.Collections;

public class StorageOfflineFragment_ViewBinding implements Unbinder {
    public StorageOfflineFragment_ViewBinding(StorageOfflineFragment storageOfflineFragment, View view) {
        storageOfflineFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        storageOfflineFragment.recyclerFiles = Utils.castView(Utils.findRequiredView(view, R.id.recyclerFiles, "field 'recyclerFiles'"), R.id.recyclerFiles, "field 'recyclerFiles'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.imgSort, "field 'imgSort' and method 'sortItem'");
        storageOfflineFragment.imgSort = Utils.castView(view2, R.id.imgSort, "field 'imgSort'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // Toggle the name sort direction and re-sort the offline files
                if (storageOfflineFragment.sortSettings.isSortByNameDescend()) {
                    storageOfflineFragment.imgSort.setRotation(0.0f);
                    storageOfflineFragment.sortSettings.setSortByNameDescend(false);
                } else {
                    storageOfflineFragment.imgSort.setRotation(180.0f);
                    storageOfflineFragment.sortSettings.setSortByNameDescend(true);
                }
                // The flag is read after it was written: ascending uses NameComparator and
                // descending uses OfflineFileNameComparator. Example: with the flag true before
                // the tap, the icon goes to 0, the flag becomes false and NameComparator does the
                // sort.
                if (!storageOfflineFragment.sortSettings.isSortByNameDescend()) {
                    Collections.sort(storageOfflineFragment.offlineFiles, NameComparator.INSTANCE);
                } else {
                    Collections.sort(storageOfflineFragment.offlineFiles, OfflineFileNameComparator.INSTANCE);
                }
                // The whole list is reported as changed because a sort can move any number of
                // rows.
                storageOfflineFragment.fileAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
