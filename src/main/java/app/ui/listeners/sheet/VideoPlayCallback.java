/*
 * Observer for a download-link response that hands the returned location to an external video
 * player. A null response is ignored. A non-200 code shows the server message and leaves the sheet
 * and dialog open. Code 200 fires a view intent typed as any video and then closes both.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class VideoPlayCallback implements Observer {
    public final AlertDialog dialog;
    public final AddLinkBottomSheet sheet;

    public VideoPlayCallback(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog) {
        this.sheet = addLinkBottomSheet;
        this.dialog = alertDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse != null) {
            if (downloadLinkResponse.getCode() != 200) {
                Toast.makeText(addLinkBottomSheet.requireContext(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
            } else {
                try {
                    String location = downloadLinkResponse.getLocation();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(location));
                    intent.setDataAndType(Uri.parse(location), "video/*");
                    addLinkBottomSheet.getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(alertDialog.getContext(), "Unable to play this video", Toast.LENGTH_LONG).show();
                }
                alertDialog.cancel();
                addLinkBottomSheet.dismiss();
            }
        }
    }
}
