/*
 * Binds to the download service and, once connected, asks it to resume the download of the stored
 * item for the given activity. The service is published on the shared manager field for other
 * callers and set to null when disconnected.
 */
package app.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public class ServiceStartConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final Activity activity;
    public final MediaItem item;
    public ServiceStartConnection(DownloadServiceManager manager, Activity activity, MediaItem item) {
        this.manager = manager;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Requires the service's DownloadBinder; another binder type fails the cast.
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        manager.service.resumeDownload(activity, item);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
