/*
 * Button handler that cancels its AlertDialog, so any cancel listener runs before the dialog is
 * dismissed.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public DismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
