/*
 * Opens the notification screen from FollowingFragment: a click pushes the fragment returned by
 * NotificationFragment.getInstance() onto MainActivity's back stack under the tag
 * "FragmentNotification". The cast means any host other than MainActivity throws
 * ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FollowingFragment;
import com.misalio.view.fragments.NotificationFragment;

public final class FollowingNotificationClickListener implements View.OnClickListener {
   public final FollowingFragment fragment;

   @Override
   public final void onClick(View view) {
      FollowingFragment fragment = this.fragment;
      ((MainActivity) fragment.getActivity()).replaceFragmentWithBackStack(NotificationFragment.getInstance(), "FragmentNotification");
   }

   public FollowingNotificationClickListener(FollowingFragment fragment) {
      this.fragment = fragment;
   }
}
