/*
 * Handles a download-link result by launching a video viewer for the returned location and then
 * cancelling the dialog. A non-200 code goes to FacebookParams.showResponseToast instead.
 */
package app.config;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import app.support.FacebookParams;

public final class PlayVideoNoCheckListener implements Observer {
    public final FragmentActivity activity;
    public final AlertDialog dialog;

    public PlayVideoNoCheckListener(FragmentActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse == null) {
            return;
        }
        if (downloadLinkResponse.getCode() != 200) {
            FacebookParams.showResponseToast(downloadLinkResponse, fragmentActivity, 1);
            return;
        }
        String location = downloadLinkResponse.getLocation();
        // Without a location the dialog stays open and nothing is shown to the user.
        if (location == null) {
            return;
        }
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(location));
        intent2.setDataAndType(Uri.parse(location), "video/*");
        fragmentActivity.startActivity(intent2);
        // The dialog is cancelled only after startActivity returns. If no app can handle the
        // intent, startActivity throws and the dialog stays open.
        alertDialog.cancel();
    }
}
