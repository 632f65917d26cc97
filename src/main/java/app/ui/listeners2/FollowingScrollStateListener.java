/*
 * Loads the next page of the following grid when the scroll state changes and the last item is
 * visible, provided more pages remain and none is loading.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misalio.view.fragments.FollowingDetailFragment;

public class FollowingScrollStateListener extends RecyclerView.OnScrollListener {
    public final FollowingDetailFragment fragment;

    public FollowingScrollStateListener(FollowingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // hasMore and loading are kept by the fragment. Checking loading stops a second request
        // while a page is still on its way.
        if (fragment.hasMore && !fragment.loading) {
            // The cast assumes the list uses a GridLayoutManager, and any other manager throws
            // ClassCastException.
            GridLayoutManager layoutManager = (GridLayoutManager) fragment.recyclerFollowing.getLayoutManager();
            // load the next page once the last item is reached
            if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                this.fragment.loadItems();
            }
        }
    }
}
