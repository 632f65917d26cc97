/*
 * Handles the server's answer on which files may be uploaded, for PhotoSettingFragment reached
 * through an UploadCheckTask. A missing or empty list of uploadable files sets the video progress
 * row's visibility and stops. Otherwise the row, status text and seek bar are set up, each
 * uploadable file becomes a MediaItem in the fragment's pendingItems, and the whole list goes to
 * the notification helper's processBatch.
 */
package app.ui.listeners2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.event.MediaItem;
import app.util.FileUtils;

import com.misalio.R;
import com.misalio.model.CanUploadFile;
import com.misalio.model.CheckFileExsistResponse;
import com.misalio.view.fragments.PhotoSettingFragment;
import com.misalio.view.fragments.UploadCheckTask;

import java.util.ArrayList;
import java.util.Objects;

public final class UploadCheckResultCallback implements Observer {
   public final UploadCheckTask settingsFragmentHolder;
   public final ArrayList uploadBatch;

   @Override
   public final void onChanged(Object object) {
      UploadCheckTask task = this.settingsFragmentHolder;
      ArrayList batch = this.uploadBatch;
      CheckFileExsistResponse response = (CheckFileExsistResponse)object;
      Objects.requireNonNull(task);
      if (response != null) {
         if (response.getCanUploadFiles() == null || response.getCanUploadFiles().size() <= 0) {
            task.fragment.rlVideoSeekbar.setVisibility(8);
            return;
         }

         task.fragment.rlVideoSeekbar.setVisibility(0);
         ArrayList uploadable = new ArrayList();
         uploadable.addAll(response.getCanUploadFiles());
         PhotoSettingFragment fragment = task.fragment;
         TextView statusView = fragment.txtVideoProcessStatus;
         String format = fragment.getResources().getString(R.string.process_image);
         StringBuilder total = new StringBuilder();
         total.append("");
         total.append(uploadable.size());
         // The status text counts the uploadable files, while the seek bar maximum below uses the
         // batch passed to the constructor, so the two totals differ when the response lists fewer
         // files than the batch holds.
         statusView.setText(String.format(format, new Object[]{"0", total.toString()}));
         task.fragment.sbUploadVideoProcess.setMax(batch.size());

         for(int i = 0; i < uploadable.size(); ++i) {
            MediaItem item = new MediaItem();
            item.key = FileUtils.generateKey();
            item.description = ((CanUploadFile)uploadable.get(i)).getLocalPath();
            // The folder is the text after the last "/" of the local path, e.g. "/dir/clip.mp4"
            // gives "clip.mp4"; a path with no "/" is kept whole because lastIndexOf returns -1
            // and substring then starts at 0.
            item.folder = ((CanUploadFile)uploadable.get(i)).getLocalPath().substring(((CanUploadFile)uploadable.get(i)).getLocalPath().lastIndexOf("/") + 1);
            item.flags = 2;
            item.owner = ((CanUploadFile)uploadable.get(i)).getLocation();
            task.fragment.pendingItems.add(item);
         }

         PhotoSettingFragment owner = task.fragment;
         // processBatch receives everything in pendingItems, including any items added there
         // before this response.
         owner.notificationHelper.processBatch(owner.pendingItems, owner.getContext());
      }

   }

   public UploadCheckResultCallback(UploadCheckTask settingsFragmentHolder, ArrayList uploadBatch) {
      this.settingsFragmentHolder = settingsFragmentHolder;
      this.uploadBatch = uploadBatch;
   }
}
