package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import com.misalio.view.fragments.FollowingDetailFragment;

public class FollowingScrollListener extends RecyclerView.OnScrollListener {
    public final FollowingDetailFragment fragment;

    public FollowingScrollListener(FollowingDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fires on every scroll callback while hasMore is true and no page is loading, with no position check.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (fragment.hasMore && !fragment.loading) {
            fragment.loadItems();
        }
    }
}
