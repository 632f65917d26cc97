/*
 * Observer that NotificationItemListener registers for the status update result, holding the
 * request body it sent.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.UpdateStatusNotiBody;
import com.misalio.model.UpdateStatusResponse;

public final class UpdateStatusObserver implements Observer {
   public final UpdateStatusNotiBody body;

   public UpdateStatusObserver(UpdateStatusNotiBody body) {
      this.body = body;
   }

   @Override
   public final void onChanged(Object data) {
      UpdateStatusResponse response = (UpdateStatusResponse)data;
   }
}
