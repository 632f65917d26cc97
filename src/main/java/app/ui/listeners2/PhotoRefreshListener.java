/*
 * Handles pull-to-refresh on PhotoFragment by calling loadPhotos() and then turning the refresh
 * indicator off as soon as that call returns.
 */
package app.ui.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.view.fragments.PhotoFragment;

public final class PhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final PhotoFragment fragment;

   @Override
   public final void onRefresh() {
      PhotoFragment fragment = this.fragment;
      fragment.loadPhotos();
      fragment.swipeRefresh.setRefreshing(false);
   }

   public PhotoRefreshListener(PhotoFragment fragment) {
      this.fragment = fragment;
   }
}
