/*
 * Handles a create-folder result delivered through a HomeFragment.CreateFolderCallback. It always
 * hides the loading indicator first. A null result then gets a failure toast, code 200 gets a
 * success toast and a folder reload, and any other code gets a long toast with the server's
 * message.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.CreateFolderRespone;
import com.misalio.view.fragments.HomeFragment;
import app.support.FacebookParams;

public final class CreateFolderListener implements Observer {
   public final HomeFragment.CreateFolderCallback host;

   public CreateFolderListener(HomeFragment.CreateFolderCallback callback) {
      this.host = callback;
   }

   @Override
   public final void onChanged(Object data) {
      HomeFragment.CreateFolderCallback callback = this.host;
      CreateFolderRespone response = (CreateFolderRespone)data;
      // Loading is hidden before any branch, so the indicator is cleared even for a null result.
      callback.fragment.showLoading(false);
      if (response == null) {
         FragmentActivity activity = callback.fragment.getActivity();
         FacebookParams.showStringToast(callback.fragment, R.string.create_folder_fail, activity, 1);
      } else {
         int code = response.getCode();
         // Only code 200 counts as success, and only this path reloads the folder, so a failed
         // creation leaves the listing unchanged.
         if (code == 200) {
            FragmentActivity activity = callback.fragment.getActivity();
            FacebookParams.showStringToast(callback.fragment, R.string.create_folder_success, activity, 0);
            callback.fragment.reloadFolder();
         } else {
            FragmentActivity activity = callback.fragment.getActivity();
            String message = response.getMsg();
            String text = message;
            // A null server message falls back to the same string resource the null-response path shows.
            if (message == null) {
               text = callback.fragment.getString(R.string.create_folder_fail);
            }

            // The other two paths go through the showStringToast helper, but this one builds a
            // long toast directly from the chosen text.
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
         }
      }

   }
}
