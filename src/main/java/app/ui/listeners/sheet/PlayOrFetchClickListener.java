/*
 * Handles the play button of the play-options popup. If the sheet's file already has a location,
 * it opens the in-app video player on that one file. Otherwise it fetches the link first and hands
 * the result to a PlayerLaunchCallback.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.misalio.view.PlayerVideoActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.ArrayList;

public final class PlayOrFetchClickListener implements View.OnClickListener {
    public final AlertDialog dialog1;
    public final AlertDialog dialog2;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog1;
        AlertDialog alertDialog2 = this.dialog2;
        // AddLinkDetailsResponseHandler stores the download location in extension, so null means
        // no location is known yet. Nothing is closed on this branch.
        if (addLinkBottomSheet.fileInfo.extension == null) {
            addLinkBottomSheet.fetchDownloadLink().observe(addLinkBottomSheet, new PlayerLaunchCallback(addLinkBottomSheet, alertDialog, alertDialog2));
            return;
        }
        Intent intent = new Intent(addLinkBottomSheet.getActivity(), PlayerVideoActivity.class);
        intent.addFlags(67108864);
        // The player gets a one-element list and position 0, so it starts on this file.
        ArrayList arrayList = new ArrayList();
        arrayList.add(addLinkBottomSheet.fileInfo);
        intent.putExtra("KEY_FILE", arrayList);
        intent.putExtra("KEY_POSITION", 0);
        addLinkBottomSheet.getActivity().startActivity(intent);
        // dialog1, the popup, is cancelled. dialog2, the dialog passed into
        // ShowLinkOptionsClickListener, is dismissed, and the sheet closes last.
        alertDialog.cancel();
        alertDialog2.dismiss();
        addLinkBottomSheet.dismiss();
    }

    public PlayOrFetchClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog, AlertDialog alertDialog2) {
        this.sheet = addLinkBottomSheet;
        this.dialog1 = alertDialog;
        this.dialog2 = alertDialog2;
    }
}
