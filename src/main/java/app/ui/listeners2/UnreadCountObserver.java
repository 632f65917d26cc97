/*
 * Shows the unread notification count in the favourites screen's count view when a response
 * reports more than zero unread.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.NotiResponse;
import com.misalio.view.fragments.FavoriteFragment;

import java.util.Objects;

public final class UnreadCountObserver implements Observer {
   public final FavoriteFragment fragment;

   public UnreadCountObserver(FavoriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      FavoriteFragment host = this.fragment;
      NotiResponse response = (NotiResponse)data;
      Objects.requireNonNull(host);
      if (response != null) {
         try {
            // A count of zero or less leaves the view unchanged, because nothing here hides it.
            // For example, unread 3 makes the view visible (0 is View.VISIBLE) with the text 3.
            if (response.getUnread() > 0) {
               host.countView.setVisibility(0);
               String count = String.valueOf(response.getUnread());
               host.countView.setText(count);
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }

   }
}
