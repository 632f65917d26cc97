/*
 * Updates FollowingFragment's unread badge from a notification response: when the unread count is
 * positive the badge is made visible and shows the count as text, e.g. 3 becomes "3".
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.NotiResponse;
import com.misalio.view.fragments.FollowingFragment;

import java.util.Objects;

public final class FollowingUnreadObserver implements Observer {
   public final FollowingFragment fragment;

   @Override
   public final void onChanged(Object object) {
      FollowingFragment fragment = this.fragment;
      NotiResponse response = (NotiResponse)object;
      Objects.requireNonNull(fragment);
      if (response != null) {
         try {
            // A count of zero or less leaves the badge as it was, neither hiding nor clearing it;
            // exceptions here are printed and ignored.
            if (response.getUnread() > 0) {
               fragment.badgeView.setVisibility(0);
               String unread = String.valueOf(response.getUnread());
               fragment.badgeView.setText(unread);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public FollowingUnreadObserver(FollowingFragment fragment) {
      this.fragment = fragment;
   }
}
