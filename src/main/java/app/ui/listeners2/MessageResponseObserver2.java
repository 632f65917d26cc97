/*
 * Handles a message response for the home screen, reached through HomeActionHandler. Loading is
 * hidden for any result. A non-null response switches the menu to mode 0, shows the server message
 * in a short toast and reloads the folder.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;

public final class MessageResponseObserver2 implements Observer {
   public final HomeActionHandler holder;

   public MessageResponseObserver2(HomeActionHandler holder) {
      this.holder = holder;
   }

   @Override
   public final void onChanged(Object data) {
      HomeActionHandler handler = this.holder;
      MessageResponse response = (MessageResponse)data;
      handler.fragment.showLoading(false);
      if (response != null) {
         handler.fragment.updateMenuForMode(0);
         Context context = handler.fragment.getActivity();
         Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
         handler.fragment.reloadFolder();
      }

   }
}
