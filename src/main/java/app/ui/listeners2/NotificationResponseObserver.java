/*
 * Receives the notifications response and always hides the progress view, since 8 is View.GONE. A
 * non-null response is stored on the fragment, and its result list is given to the adapter before
 * redrawing.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.adapters.NotiAdapter;
import com.misalio.model.NotiResponse;
import com.misalio.view.fragments.NotificationFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationResponseObserver implements Observer {
   public final NotificationFragment fragment;

   public NotificationResponseObserver(NotificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      NotificationFragment host = this.fragment;
      NotiResponse response = (NotiResponse)data;
      host.progressLoading.setVisibility(8);
      // The adapter is updated only when a response arrived.
      if (response != null) {
         // The stored response is what NotificationItemListener reads to find a notification by
         // row position.
         host.notiResponse = response;
         NotiAdapter adapter = host.notiAdapter;
         Objects.requireNonNull(adapter);

         try {
            // The result is cast to ArrayList. If the cast or the update throws, it is only logged
            // and the adapter keeps its previous list.
            adapter.notifications = (ArrayList)response.getResult();
            adapter.notifyDataSetChanged();
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }

   }
}
