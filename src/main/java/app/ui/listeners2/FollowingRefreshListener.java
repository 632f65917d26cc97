/*
 * Handles pull-to-refresh on FollowingFragment by calling observeFollowing() and then turning the
 * refresh indicator off as soon as that call returns.
 */
package app.ui.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.view.fragments.FollowingFragment;

public final class FollowingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final FollowingFragment fragment;

   @Override
   public final void onRefresh() {
      FollowingFragment fragment = this.fragment;
      fragment.observeFollowing();
      fragment.swipeRefresh.setRefreshing(false);
   }

   public FollowingRefreshListener(FollowingFragment fragment) {
      this.fragment = fragment;
   }
}
