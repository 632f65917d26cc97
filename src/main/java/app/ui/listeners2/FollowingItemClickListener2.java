package app.ui.listeners2;

import com.misalio.view.fragments.FollowingDetailFragment;

import app.ui.callbacks.ItemCheckListener;

/**
 * Any check event requests a download link for that position.
 */
public final class FollowingItemClickListener2 implements ItemCheckListener {

    public final FollowingDetailFragment fragment;

    public FollowingItemClickListener2(FollowingDetailFragment followingDetailFragment) {
        this.fragment = followingDetailFragment;
    }

    @Override
    public final void onItemChecked(int i, boolean checked) {
        // The checked flag is ignored, so checking and unchecking do the same thing.
        this.fragment.requestDownloadLink(i);
    }
}
