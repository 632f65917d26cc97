/*
 * Pages in more shared-folder items: once scrolling stops at the bottom of the list and the
 * activity reports more to fetch, it asks the activity to load the next batch.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.view.FolderSharedActivity;

public class FolderSharedScrollListener extends RecyclerView.OnScrollListener {
    public final FolderSharedActivity activity;

    public FolderSharedScrollListener(FolderSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        FolderSharedActivity a = activity;
        // canScrollVertically(1) is false only when the list can't move further down, so stopping
        // midway triggers no load.
        if (a.hasMore && state == RecyclerView.SCROLL_STATE_IDLE
                && !recyclerView.canScrollVertically(1)) {
            a.loadItems();
        }
    }
}
