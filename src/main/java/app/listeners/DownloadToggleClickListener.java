/*
 * Flips one download row between flag 2 and flag 3 on a tap on its play/pause button. Each flip
 * stores the new flag through the adapter's listener and swaps the button icon. It then asks the
 * download service to cancel the item (2 to 3) or resume it (3 to 2). When the service is not
 * running, it binds to the service with a connection object that carries the item instead of
 * calling the service directly. Any other flag value makes the tap do nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.DownloadServiceManager;
import app.config.FileServiceConnection;
import app.config.ServiceStartConnection;
import app.event.MediaItem;
import com.misalio.R;
import com.misalio.adapters.DownloadFileAdapter;
import com.misalio.service.DownloadService;

public final class DownloadToggleClickListener implements View.OnClickListener {
    public final DownloadFileAdapter adapter;

    public final DownloadFileAdapter.DownloadViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        DownloadFileAdapter adapter = this.adapter;
        DownloadFileAdapter.DownloadViewholder viewHolder = this.viewHolder;
        // Switch the item between state 2 and state 3, then tell the download service;
        // if the service is not running yet, bind to it and let the connection do the work.
        if (adapter.downloads.get(viewHolder.getAdapterPosition()).flags == 2) {
            // The position is read from the holder at tap time and again on each line, so every
            // read assumes the list does not change during the tap.
            adapter.downloads.get(viewHolder.getAdapterPosition()).flags = 3;
            adapter.listener.updateDownload(adapter.downloads.get(viewHolder.getAdapterPosition()));
            viewHolder.imgPlayPause.setImageResource(R.drawable.ic_20210315_dl_resume);
            DownloadServiceManager downloadManager = adapter.downloadManager;
            Activity activity = adapter.activity;
            MediaItem mediaItem = adapter.downloads.get(viewHolder.getAdapterPosition());
            // DownloadServiceManager.service is used only when the service is reported running;
            // otherwise bindService with flag 1 (Context.BIND_AUTO_CREATE) creates the service and
            // the FileServiceConnection receives the item to cancel.
            if (downloadManager.isServiceRunning(DownloadService.class, activity)) {
                DownloadServiceManager.service.cancelDownload(mediaItem);
            } else {
                FileServiceConnection connection = new FileServiceConnection(downloadManager, mediaItem);
                activity.bindService(new Intent(activity, DownloadService.class), connection, 1);
            }
        } else if (adapter.downloads.get(viewHolder.getAdapterPosition()).flags == 3) {
            adapter.downloads.get(viewHolder.getAdapterPosition()).flags = 2;
            adapter.listener.updateDownload(adapter.downloads.get(viewHolder.getAdapterPosition()));
            viewHolder.imgPlayPause.setImageResource(R.drawable.ic_20210315_dl_pause);
            DownloadServiceManager downloadManager = adapter.downloadManager;
            Activity activity = adapter.activity;
            MediaItem mediaItem = adapter.downloads.get(viewHolder.getAdapterPosition());
            if (downloadManager.isServiceRunning(DownloadService.class, activity)) {
                DownloadServiceManager.service.resumeDownload(activity, mediaItem);
            } else {
                // The resume path also needs the activity, both in the direct call and in the
                // connection used once binding completes.
                ServiceStartConnection connection = new ServiceStartConnection(downloadManager, activity, mediaItem);
                activity.bindService(new Intent(activity, DownloadService.class), connection, 1);
            }
        }
    }

    public DownloadToggleClickListener(DownloadFileAdapter adapter, DownloadFileAdapter.DownloadViewholder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
