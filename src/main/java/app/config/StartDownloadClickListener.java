/*
 * On click, queues the media item for download into the app's download folder and closes the
 * dialog. If the download service is already running the shared service reference is used
 * directly; otherwise the service is bound with auto-create and the enqueue is deferred to the
 * connection callback.
 */
package app.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public final class StartDownloadClickListener implements View.OnClickListener {
    public final Activity activity;
    public final MediaItem file;
    public final AlertDialog dialog;
    public StartDownloadClickListener(Activity activity, MediaItem file, AlertDialog dialog) {
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        MediaItem file = this.file;
        AlertDialog dialog = this.dialog;
        DownloadServiceManager instance = DownloadServiceManager.getInstance();
        final String path = StoragePaths.DOWNLOAD_DIR;
        Log.e("jdoe", "#1 downloadFile: " + file.folder);
        if (instance.isServiceRunning(DownloadService.class, activity)) {
            // This branch relies on the static service field having been set by an earlier
            // connection in this process.
            DownloadServiceManager.service.enqueueDownload(activity, file, path);
            Log.e("jdoe", "#3 downloadFile");
        } else {
            DownloadFileConnection connection = new DownloadFileConnection(instance, activity, file, path);
            Log.e("jdoe", "#3 bindService");
            activity.bindService(new Intent(activity, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
        }

        // The dialog is cancelled right away, before any bind completes.
        dialog.cancel();
    }
}
