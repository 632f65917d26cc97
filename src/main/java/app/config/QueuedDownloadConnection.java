/*
 * Binds to the download service and hands it a whole list of items to enqueue into one folder once
 * connected. The resulting service reference goes onto the shared manager field and is cleared
 * when the connection is lost.
 */
package app.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.misalio.service.DownloadService;

import java.util.ArrayList;

public class QueuedDownloadConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final Activity activity;
    public final ArrayList items;
    public final String path;

    public QueuedDownloadConnection(DownloadServiceManager manager, Activity activity, ArrayList items, String path) {
        this.manager = manager;
        this.activity = activity;
        this.items = items;
        this.path = path;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        // The list is passed by reference, so changes the caller makes before the connection
        // arrives are seen by the service.
        manager.service.enqueueDownloads(this.activity, this.items, this.path);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
