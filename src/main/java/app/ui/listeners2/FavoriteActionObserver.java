/*
 * Handles the result of removing a favourite. A non-null response with code 200 shows a success
 * toast and reloads the folder list with the session id, which a new FavoriteListObserver then
 * observes. A null response or any other code shows a failure toast.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.fragments.FavoriteFragment;

import java.util.Objects;

public final class FavoriteActionObserver implements Observer {
   public final FavoriteFragment fragment;

   public FavoriteActionObserver(FavoriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      FavoriteFragment host = this.fragment;
      MessageResponse response = (MessageResponse)data;
      Objects.requireNonNull(host);
      if (response != null && response.getCode() == 200) {
         Context context = host.getActivity();
         Toast.makeText(context, host.getString(R.string.remove_favorite_success), Toast.LENGTH_SHORT).show();
         host.folderModel.loadFolders(host.prefs.getSessionId());
         // Each successful removal registers another observer on the folders data, with the
         // fragment as lifecycle owner.
         host.folderModel.folders.observe(host, new FavoriteListObserver(host));
      } else {
         Context context = host.getActivity();
         Toast.makeText(context, host.getString(R.string.remove_favorite_fail), Toast.LENGTH_SHORT).show();
      }

   }
}
