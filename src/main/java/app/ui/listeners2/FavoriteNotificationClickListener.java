/*
 * On click, replaces the hosting activity's content with the NotificationFragment instance through
 * replaceFragmentWithBackStack, under the tag "FragmentNotification".
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FavoriteFragment;
import com.misalio.view.fragments.NotificationFragment;

public final class FavoriteNotificationClickListener implements View.OnClickListener {
  public final FavoriteFragment favoriteFragment;

  public FavoriteNotificationClickListener(FavoriteFragment favoriteFragment) {
    this.favoriteFragment = favoriteFragment;
  }

  /**
   * The cast assumes the fragment is attached to a MainActivity. Any other host throws
   * ClassCastException.
   */
  @Override
  public final void onClick(View view) {
    ((MainActivity) favoriteFragment.getActivity())
        .replaceFragmentWithBackStack(NotificationFragment.getInstance(), "FragmentNotification");
  }
}
