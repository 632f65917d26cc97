/*
 * Updates a notification's status when its row is removed. It builds an UpdateStatusNotiBody from
 * the notification at that position in the fragment's last response and the current user's id. It
 * sends the body through the view model with a decrypted argument and observes the result with an
 * UpdateStatusObserver.
 */
package app.ui.listeners2;

import com.misalio.model.NotiResponse;
import com.misalio.model.UpdateStatusNotiBody;
import com.misalio.view.fragments.NotificationFragment;

import app.ui.callbacks.ItemRemoveListener;

import java.util.Objects;

public final class NotificationItemListener implements ItemRemoveListener {
   public final NotificationFragment fragment;

   public NotificationItemListener(NotificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemRemoved(int position) {
      NotificationFragment host = this.fragment;
      Objects.requireNonNull(host);

      // Any failure, such as no stored response yet or a position outside the result list, is
      // caught and only logged, and then nothing is sent.
      try {
         UpdateStatusNotiBody body = new UpdateStatusNotiBody();
         body.setId(host.notiResponse.getResult().get(position).getId());
         body.setUserCode(host.userConfig.getUser().getId());
         host.notiViewModel.updateNotiStatus(body, host.notiLoader.decrypt("GWHukLjwmGthc5HpaFEFNFPEKq3+1g5LVQ5prsis8bFsBCpSVFqRPXXvOjHhrFNs"));
         // Each call adds another observer to statusUpdateResult, bound to the fragment's
         // lifecycle.
         host.notiViewModel.statusUpdateResult.observe(host, new UpdateStatusObserver(body));
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
