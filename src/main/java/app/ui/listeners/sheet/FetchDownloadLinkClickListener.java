/*
 * Requests the sheet's download link and hands the result to an OpenVideoResponseHandler. On
 * success, that handler opens the location in an external video viewer.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class FetchDownloadLinkClickListener implements View.OnClickListener {
    /**
     * Becomes the handler's progressDialog. ShowLinkOptionsClickListener passes its play-options
     * popup here.
     */
    public final AlertDialog dialog1;
    /**
     * Becomes the handler's confirmDialog. ShowLinkOptionsClickListener passes the dialog it was
     * built with here.
     */
    public final AlertDialog dialog2;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog1;
        AlertDialog alertDialog2 = this.dialog2;
        addLinkBottomSheet.fetchDownloadLink().observe(addLinkBottomSheet, new OpenVideoResponseHandler(addLinkBottomSheet, alertDialog, alertDialog2));
    }

    public FetchDownloadLinkClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog, AlertDialog alertDialog2) {
        this.sheet = addLinkBottomSheet;
        this.dialog1 = alertDialog;
        this.dialog2 = alertDialog2;
    }
}
