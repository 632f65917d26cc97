/*
 * Observer for a download-link response that plays the linked file in the app's video player. On
 * code 200 it stores the returned location on the sheet's file info and opens the player. A null
 * response shows nothing, and a non-200 code shows the server message in a long toast. Every
 * branch cancels the first dialog, dismisses the second and closes the sheet.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.PlayerVideoActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.ArrayList;

public final class PlayerLaunchCallback implements Observer {
    public final AlertDialog cancelDialog;
    public final AlertDialog dismissDialog;
    public final AddLinkBottomSheet sheet;

    public PlayerLaunchCallback(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog, AlertDialog alertDialog2) {
        this.sheet = addLinkBottomSheet;
        this.cancelDialog = alertDialog;
        this.dismissDialog = alertDialog2;

    }

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.cancelDialog;
        AlertDialog alertDialog2 = this.dismissDialog;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse == null) {
            alertDialog.cancel();
            alertDialog2.dismiss();
            addLinkBottomSheet.dismiss();
        } else if (downloadLinkResponse.getCode() != 200) {
            // requireContext throws if the sheet is no longer attached, whereas the success branch
            // uses getActivity.
            Toast.makeText(addLinkBottomSheet.requireContext(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
            alertDialog.cancel();
            alertDialog2.dismiss();
            addLinkBottomSheet.dismiss();
        } else {
            // The location is written before the file info is put in the list, so the player
            // receives the updated object.
            addLinkBottomSheet.fileInfo.extension = downloadLinkResponse.getLocation();
            Intent intent = new Intent(addLinkBottomSheet.getActivity(), PlayerVideoActivity.class);
            intent.addFlags(67108864);
            // The player gets the list under KEY_FILE and the index under KEY_POSITION; with a
            // single element the index is 0.
            ArrayList arrayList = new ArrayList();
            arrayList.add(addLinkBottomSheet.fileInfo);
            intent.putExtra("KEY_FILE", arrayList);
            intent.putExtra("KEY_POSITION", 0);
            addLinkBottomSheet.getActivity().startActivity(intent);
            // Cleanup runs after startActivity returns, so an exception while starting the player
            // would skip closing the dialogs and the sheet.
            alertDialog.cancel();
            alertDialog2.dismiss();
            addLinkBottomSheet.dismiss();
        }
    }
}
