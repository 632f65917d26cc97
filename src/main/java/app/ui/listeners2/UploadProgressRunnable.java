/*
 * Runnable that shows image upload progress on the photo settings screen from a FileItem. The
 * item's dateAdded field carries the done count and its size field the total. It reveals the seek
 * bar row if it is gone, sets the progress and max, and writes the formatted status text.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.misalio.R;
import com.misalio.view.fragments.PhotoSettingFragment;

import app.event.FileItem;

import java.util.Objects;

public final class UploadProgressRunnable implements Runnable {
   public final PhotoSettingFragment fragment;
   public final FileItem progress;

   public UploadProgressRunnable(PhotoSettingFragment fragment, FileItem progress) {
      this.fragment = fragment;
      this.progress = progress;
   }

   @Override
   public final void run() {
      PhotoSettingFragment host = this.fragment;
      FileItem item = this.progress;
      Objects.requireNonNull(host);

      try {
         // 8 is View.GONE and 0 is View.VISIBLE, so the row is shown only when it is gone, and an
         // INVISIBLE row stays as it is.
         if (host.rlImageSeekbar.getVisibility() == 8) {
            host.rlImageSeekbar.setVisibility(0);
         }

         // Both long values are narrowed to int by the casts.
         host.sbUploadProcess.setProgress((int)item.dateAdded);
         host.sbUploadProcess.setMax((int)item.size);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // The text update has its own try, so a failure in the bar update above does not stop it.
      // For example, dateAdded 3 and size 10 fill the format's two placeholders with "3" and "10".
      try {
         TextView statusView = host.txtImageProcessStatus;
         String format = host.getResources().getString(R.string.process_image);
         StringBuilder doneText = new StringBuilder();
         doneText.append("");
         doneText.append(item.dateAdded);
         String done = doneText.toString();
         StringBuilder totalText = new StringBuilder();
         totalText.append("");
         totalText.append(item.size);
         String total = totalText.toString();
         statusView.setText(String.format(format, done, total));
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
