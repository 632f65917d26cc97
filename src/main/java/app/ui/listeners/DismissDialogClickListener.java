/*
 * Click handler for the cancel button of the scanned-link dialog; it cancels the dialog it was
 * created with.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.ScanQrCodeActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        AlertDialog dialog = this.dialog;
        int defaultCode = ScanQrCodeActivity.defaultCode;
        // Cancelling closes the dialog and fires any cancel listener set on it.
        dialog.cancel();
    }
}
