/*
 * Click listener that cancels the dialog it was built with, whatever view was clicked, so any
 * cancel listener on that dialog runs.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
