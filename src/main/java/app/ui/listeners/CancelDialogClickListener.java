/*
 * Cancels the held dialog when the view is clicked. cancel() is used, not dismiss(), so any cancel
 * listener set on the dialog also runs before the dialog is dismissed.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.ImageActivity;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // the value read here is not used
        int defaultIndex = ImageActivity.DEFAULT_INDEX;
        alertDialog.cancel();
    }
}
