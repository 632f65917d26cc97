/*
 * Reacts to the result of a copy-file request on the home screen and ignores a null result. For
 * any other result it shows a success or failure toast, resets the selection, empties the
 * selected-items list and reloads the current folder.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.CopyFileResponse;
import com.misalio.view.fragments.HomeFragment;

import java.util.Objects;

public final class CopyFileObserver implements Observer {
   public final HomeFragment fragment;

   public CopyFileObserver(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      HomeFragment host = this.fragment;
      CopyFileResponse response = (CopyFileResponse)data;
      Objects.requireNonNull(host);
      if (response != null) {
         Context context;
         if (response.isSuccess()) {
            context = host.getActivity();
            Toast.makeText(context, host.getResources().getString(R.string.copy_file_success), Toast.LENGTH_SHORT).show();
         } else {
            context = host.getActivity();
            Toast.makeText(context, host.getResources().getString(R.string.copy_file_fail), Toast.LENGTH_SHORT).show();
         }

         // These three steps run after both success and failure, so the selection is dropped in
         // either case.
         host.resetSelection();
         host.selectedItems.clear();
         host.reloadFolder();
      }

   }
}
