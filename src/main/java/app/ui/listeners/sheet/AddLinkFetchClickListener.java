/*
 * Requests the sheet's download link and observes the result with a VideoPlayCallback. The
 * callback is built from the sheet and the given dialog, and the sheet serves as lifecycle owner.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class AddLinkFetchClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        // Each click registers a fresh observer on whatever fetchDownloadLink returns.
        addLinkBottomSheet.fetchDownloadLink().observe(addLinkBottomSheet, new VideoPlayCallback(addLinkBottomSheet, alertDialog));
    }

    public AddLinkFetchClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog) {
        this.sheet = addLinkBottomSheet;
        this.dialog = alertDialog;
    }
}
