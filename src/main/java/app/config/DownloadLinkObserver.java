/*
 * Reacts to a download-link response: a non-200 code is reported through a toast helper, while a
 * 200 with a location opens that URL with an activity that views video and then closes the dialog.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import app.support.FacebookParams;

public final class DownloadLinkObserver implements Observer {
    public final FragmentActivity activity;
    public final AlertDialog dialog;
    public DownloadLinkObserver(FragmentActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        FragmentActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        DownloadLinkResponse response = (DownloadLinkResponse)value;
        // A null value is ignored entirely, leaving the dialog open.
        if(response != null) {
            if (response.getCode() != 200) {
                FacebookParams.showResponseToast(response, activity, 1);
            } else {
                String location = response.getLocation();
                if (location == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
                intent.setDataAndType(Uri.parse(location), "video/*");
                activity.startActivity(intent);
                dialog.cancel();
            }
        }
    }
}
