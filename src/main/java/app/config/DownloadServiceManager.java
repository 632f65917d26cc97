/*
 * Holds the process-wide reference to the bound download service and a check for whether that
 * service is running. The static service field is written by the ServiceConnection callbacks on
 * connect and nulled on disconnect, and click handlers read it directly when the service is
 * already running.
 */
package app.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.misalio.service.DownloadService;

public class DownloadServiceManager {
    public static DownloadService service;

    public static DownloadServiceManager instance;
    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static DownloadServiceManager getInstance() {

        if (instance == null) {
            instance = new DownloadServiceManager();
        }
        return instance;
    }
    // Check whether a service of the given class is running
    public final boolean isServiceRunning(Class<?> serviceClass, Activity activity) {
        Log.e("jdoe", "#2 isMyServiceRunning");
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks every running service the system reports and compares fully qualified class names;
        // the first match returns true, and an empty list falls through to false.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            String serviceName = serviceClass.getName();
            if (serviceName.equals(service.service.getClassName())) {
                Log.e("jdoe", "#2.1 isMyServiceRunning true");
                return true;
            }
        }
        Log.e("jdoe", "#2.1 isMyServiceRunning false");
        return false;
    }
}
