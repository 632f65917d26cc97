/*
 * Handles a one-shot bind to the download service: once the binder arrives it publishes the
 * service on the shared manager field and asks it to remove the stored item.
 */
package app.config;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public class BindDownloadConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final MediaItem item;
    public BindDownloadConnection(DownloadServiceManager manager, MediaItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast assumes the bound service hands back its DownloadBinder; any other binder type
        // throws ClassCastException.
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        manager.service.removeDownload(item);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
