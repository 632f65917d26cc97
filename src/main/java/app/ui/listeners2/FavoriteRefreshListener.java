/*
 * Swipe-to-refresh handler that reloads the favourites and then stops the refresh spinner.
 */
package app.ui.listeners2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.view.fragments.FavoriteFragment;

public final class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final FavoriteFragment fragment;

   public FavoriteRefreshListener(FavoriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      FavoriteFragment host = this.fragment;
      host.loadFavorites();
      // The spinner is switched off as soon as loadFavorites returns, not tied to any later data
      // delivery.
      host.swipeRefresh.setRefreshing(false);
   }
}
