/*
 * Binds to the download service and, when connected, starts a download of one item into the given
 * path with an extra key argument, passing the activity along. As with the other connections, the
 * service is kept on the manager's static field until the connection drops.
 */
package app.config;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.misalio.service.DownloadService;

import app.event.MediaItem;

public class FullDownloadConnection implements ServiceConnection {
    public final DownloadServiceManager manager;
    public final FragmentActivity activity;
    public final MediaItem item;
    public final String path;
    public final String key;
    public FullDownloadConnection(DownloadServiceManager manager, FragmentActivity activity, MediaItem item, String path, String key) {
        this.manager = manager;
        this.activity = activity;
        this.item = item;
        this.path = path;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) iBinder;
        manager.service = binder.getService();
        // All four values were captured at construction, so the call uses the state as it was when
        // binding was requested.
        manager.service.downloadWithCallback(this.activity, this.item, this.path, this.key);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        manager.service = null;
    }
}
