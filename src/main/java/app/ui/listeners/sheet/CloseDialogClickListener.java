/*
 * Cancels its dialog on any click, exactly as the cancel and hide listeners in this package do.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public CloseDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
