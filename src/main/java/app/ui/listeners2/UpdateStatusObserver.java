package app.ui.listeners2;

import com.misalio.model.UpdateStatusNotiBody;
import com.misalio.model.UpdateStatusResponse;

/**
 * Observes a notification status update and keeps the body that was sent.
 */
public final class UpdateStatusObserver implements e.r.r {
   public final UpdateStatusNotiBody body;

   public UpdateStatusObserver(UpdateStatusNotiBody body) {
      this.body = body;
   }

   @Override
   public final void a(Object data) {
      UpdateStatusResponse response = (UpdateStatusResponse)data;
   }
}
