/*
 * Binds to the download service, publishes it on the shared manager field, then asks it to cancel
 * the download of the stored item; disconnection clears the shared field.
 */
package app.config;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public class FileServiceConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final MediaItem item;
    public FileServiceConnection(DownloadServiceManager manager, MediaItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder must be the service's DownloadBinder or this cast fails.
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        manager.service.cancelDownload(item);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
