/*
 * Observes the reply to a download-link request. A code other than 200 shows a response toast.
 * Code 200 stores the returned location on the item and hands the item, file name and download
 * directory to the DownloadService, binding the service first if it is not running.
 */
package app.config;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.event.MediaItem;
import app.support.FacebookParams;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.service.DownloadService;

import java.util.Objects;

public final class DownloadCallback implements Observer {
    public final FragmentActivity activity;
    public final MediaItem file;
    public final String fileName;

    @Override
    public final void onChanged(Object data) {
        FragmentActivity activity = this.activity;
        MediaItem file = this.file;
        String fileName = this.fileName;
        DownloadLinkResponse response = (DownloadLinkResponse) data;
        // A null reply is ignored: no toast is shown and no download starts.
        if (response != null) {
            if (response.getCode() != 200) {
                FacebookParams.showResponseToast(response, activity, 1);
            } else {
                DownloadServiceManager manager = DownloadServiceManager.getInstance();
                // The returned location is written into the item's extension field before the item
                // is passed on.
                file.extension = response.getLocation();
                String path = StoragePaths.DOWNLOAD_DIR;
                Objects.requireNonNull(manager);
                // A running service is reached through the static service field. Otherwise a
                // FullDownloadConnection gets the same arguments, and binding with flag 1
                // (BIND_AUTO_CREATE) creates the service if needed.
                if (manager.isServiceRunning(DownloadService.class, activity)) {
                    DownloadServiceManager.service.downloadWithCallback(activity, file, fileName, path);
                } else {
                    FullDownloadConnection connection = new FullDownloadConnection(manager, activity, file, fileName, path);
                    activity.bindService(new Intent(activity, DownloadService.class), connection, 1);
                }
            }
        }
    }

    public DownloadCallback(FragmentActivity activity, MediaItem file, String fileName) {
        this.activity = activity;
        this.file = file;
        this.fileName = fileName;
    }
}
