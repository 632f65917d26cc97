/*
 * Handles a download-link response the same way as the other link observer: errors become a toast,
 * a successful location is launched as a video view intent, and the dialog is cancelled only after
 * a launch.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import app.support.FacebookParams;

public final class DownloadLinkResultObserver implements Observer {
    public final FragmentActivity activity;
    public final AlertDialog dialog;
    public DownloadLinkResultObserver(FragmentActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        DownloadLinkResponse response = (DownloadLinkResponse)value;
        if (response != null) {
            if (response.getCode() != 200) {
                FacebookParams.showResponseToast(response, this.activity, 1);
            } else {
                final String location = response.getLocation();
                // A 200 response without a location returns early, so no activity starts and the
                // dialog stays open.
                if (location == null) {
                    return;
                }
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
                intent.setDataAndType(Uri.parse(location), "video/*");
                // Example: code 200 with a stream location opens a video viewer and cancels the
                // dialog; code 403 only shows the toast.
                this.activity.startActivity(intent);
                this.dialog.cancel();
            }
        }
    }
}
