package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.Objects;

public final class OpenVideoResponseHandler implements Observer {
    public final AlertDialog confirmDialog;
    public final AlertDialog progressDialog;
    public final AddLinkBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.progressDialog;
        AlertDialog alertDialog2 = this.confirmDialog;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        Objects.requireNonNull(addLinkBottomSheet);
        // A null response is ignored entirely, and the dialogs and sheet stay open.
        if (downloadLinkResponse != null) {
            // An error code shows the server message and returns, again leaving the dialogs and
            // sheet open.
            if (downloadLinkResponse.getCode() != 200) {
                Toast.makeText(addLinkBottomSheet.requireContext(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
                return;
            }
            String location = downloadLinkResponse.getLocation();
            // A 200 response without a location also returns with everything left open.
            if (location == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(location));
            // The same URI is set again together with the type, because setDataAndType sets data
            // and type as a pair.
            intent.setDataAndType(Uri.parse(location), "video/*");
            addLinkBottomSheet.getActivity().startActivity(intent);
            // The dialogs and sheet close only after startActivity returns. If it throws because
            // no app matches, all three stay open.
            alertDialog.cancel();
            alertDialog2.dismiss();
            addLinkBottomSheet.dismiss();
        }
    }

    public OpenVideoResponseHandler(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog, AlertDialog alertDialog2) {
        this.sheet = addLinkBottomSheet;
        this.progressDialog = alertDialog;
        this.confirmDialog = alertDialog2;
    }
}
