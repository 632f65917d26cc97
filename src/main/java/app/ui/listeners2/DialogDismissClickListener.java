/*
 * Click handler that cancels the dialog it was built with, so any cancel listener on that dialog
 * runs. The clicked view is ignored.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog) {
        super();
        this.dialog = alertDialog;
    }

    @java.lang.Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
