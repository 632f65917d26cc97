/*
 * Collects the download-link answers for a batch of files. Each observer owns one MediaItem,
 * stores the returned location on it and advances the counter in the PhotoBatchState the batch
 * shares. When the counter reaches the batch total, the whole list goes to the download service.
 * It goes there directly if the service is running, or through a QueuedDownloadConnection that
 * binds it first.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.service.DownloadService;

import app.config.DownloadServiceManager;
import app.config.QueuedDownloadConnection;
import app.config.StoragePaths;
import app.event.MediaItem;

import java.util.ArrayList;
import java.util.Objects;

public final class DownloadLinkObserver implements Observer {
   public final PhotoBatchState state;
   public final MediaItem file;
   public final ArrayList files;

   public DownloadLinkObserver(PhotoBatchState state, MediaItem file, ArrayList files) {
      this.state = state;
      this.file = file;
      this.files = files;
   }

   @Override
   public final void onChanged(Object data) {
      PhotoBatchState batch = this.state;
      MediaItem item = this.file;
      ArrayList queue = this.files;
      DownloadLinkResponse response = (DownloadLinkResponse)data;
      // The counter advances even for a null response, so a failed lookup still counts toward
      // completion and that item keeps its previous extension value. For example, with a total of
      // 3, the third answer makes index 3 and starts the downloads.
      ++batch.index;
      if (response != null) {
         item.extension = response.getLocation();
      }

      // Start the downloads once every link of the batch has been answered.
      if (batch.index >= batch.total) {
         DownloadServiceManager manager = DownloadServiceManager.getInstance();
         Activity activity = batch.fragment.getActivity();
         String directory = StoragePaths.DOWNLOAD_DIR;
         Objects.requireNonNull(manager);
         // A running service is reached through the static DownloadServiceManager.service
         // reference. Otherwise bindService is called with flag 1, which is
         // Context.BIND_AUTO_CREATE, and the list, directory and manager are given to the
         // connection object.
         if (manager.isServiceRunning(DownloadService.class, activity)) {
            DownloadServiceManager.service.enqueueDownloads(activity, queue, directory);
         } else {
            QueuedDownloadConnection connection = new QueuedDownloadConnection(manager, activity, queue, directory);
            activity.bindService(new Intent(activity, DownloadService.class), connection, 1);
         }
      }

   }
}
