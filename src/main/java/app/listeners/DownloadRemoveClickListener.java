package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.BindDownloadConnection;
import app.config.DownloadServiceManager;
import app.download.DownloadDbHelper;
import app.event.MediaItem;
import com.misalio.adapters.DownloadFileAdapter;
import com.misalio.service.DownloadService;

/**
 * Marks a download as removed, cancels it in the service and drops it from the list.
 */
public final class DownloadRemoveClickListener implements View.OnClickListener {
    public final DownloadFileAdapter adapter;

    public final int position;

    public final DownloadFileAdapter.DownloadViewholder viewHolder;

    @Override
    public final void onClick(View view) {
        DownloadFileAdapter adapter = this.adapter;
        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        try {
            DownloadDbHelper downloadDbHelper = adapter.listener;
            MediaItem mediaItem = adapter.downloads.get(position);
            DownloadServiceManager downloadManager = adapter.downloadManager;
            Activity activity = adapter.activity;
            // The item to cancel is the same item that is flagged and removed below, taken from
            // the position fixed at construction.
            MediaItem removedItem = mediaItem;
            // Bind to the service first if it is not running yet
            if (downloadManager.isServiceRunning(DownloadService.class, activity)) {
                DownloadServiceManager.service.removeDownload(removedItem);
            } else {
                BindDownloadConnection connection = new BindDownloadConnection(downloadManager, removedItem);
                activity.bindService(new Intent(activity, DownloadService.class), connection, 1);
            }
            // Flag 4 is written to storage only after the cancel or bind call succeeded, so a
            // failure above leaves the row neither stored as removed nor dropped from the list.
            mediaItem.flags = 4;
            downloadDbHelper.updateDownload(mediaItem);
            // Removal happens only after the cancel or bind call, so an exception above leaves the
            // item in the list.
            adapter.downloads.remove(position);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This runs even when the try block failed.
        adapter.notifyDataSetChanged();
    }

    public DownloadRemoveClickListener(DownloadFileAdapter adapter, int position, DownloadFileAdapter.DownloadViewholder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }
}
