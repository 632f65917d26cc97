/*
 * Runnable that shows a short error toast for a FileItem on the home fragment. It uses the item's
 * path field as the message when that field is set, and the generic error string otherwise.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.misalio.R;
import com.misalio.view.fragments.HomeFragment;

import app.event.FileItem;

public final class ErrorToastRunnable implements Runnable {
   public final HomeFragment fragment;
   public final FileItem progress;

   public ErrorToastRunnable(HomeFragment fragment, FileItem progress) {
      this.fragment = fragment;
      this.progress = progress;
   }

   @Override
   public final void run() {
      Fragment host = this.fragment;
      FileItem item = this.progress;
      host.getActivity();
      // Here path carries the message text, and a null path falls back to R.string.error so
      // makeText never receives null.
      if (item.path != null) {
         Toast.makeText(host.getActivity(), item.path, Toast.LENGTH_SHORT).show();
      } else {
         FragmentActivity activity = host.getActivity();
         String message = host.getString(R.string.error);
         Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
   }
}
