/*
 * Handles swipe-to-refresh on the home screen by reloading the folder, but only while moveParent
 * is hidden and no items are selected.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misalio.view.fragments.HomeFragment;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final HomeFragment homeFragment;

  public HomeRefreshListener(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  @Override
  public final void onRefresh() {
    HomeFragment homeFragment = this.homeFragment;
    // Only reload when not moving files and nothing is selected
    if (homeFragment.moveParent.getVisibility() == View.GONE && homeFragment.selectedCount <= 0) {
      homeFragment.reloadFolder();
    }
    // The spinner is stopped in every case, including when the reload is skipped, so the gesture
    // never leaves it running.
    homeFragment.parentRefresh.setRefreshing(false);
  }
}
