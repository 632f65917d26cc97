/*
 * Binds to the download service and, on connection, enqueues one item for download into the given
 * folder. The service reference is stored on the shared manager so later callers can reach it
 * without rebinding, and it is cleared again if the connection to the service is lost.
 */
package app.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public class DownloadFileConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final Activity activity;
    public final MediaItem item;
    public final String path;

    public DownloadFileConnection(DownloadServiceManager manager, Activity activity, MediaItem item, String path) {
        this.manager = manager;
        this.activity = activity;
        this.item = item;
        this.path = path;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.e("jdoe", "#4 onServiceConnected");
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        // This callback runs only after bindService has connected, so the enqueue waits until the
        // service instance exists.
        manager.service.enqueueDownload(this.activity, this.item, path);
        Log.e("jdoe", "#4 downloadFile");
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
