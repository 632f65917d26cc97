/*
 * Opens the notification screen from HomeFragment: a click pushes the fragment returned by
 * NotificationFragment.getInstance() onto MainActivity's back stack under the tag
 * "FragmentNotification". Any host other than MainActivity throws ClassCastException at the cast.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.HomeFragment;
import com.misalio.view.fragments.NotificationFragment;

public final class HomeNotificationClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.fragment;
      ((MainActivity) fragment.getActivity()).replaceFragmentWithBackStack(NotificationFragment.getInstance(), "FragmentNotification");
   }

   public HomeNotificationClickListener(HomeFragment fragment) {
      this.fragment = fragment;
   }
}
