/*
 * Dialog button handler that runs the optional ResultCallback's onDone and then cancels the
 * dialog.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogListener implements View.OnClickListener {
    public final ResultCallback callback;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        ResultCallback callback = this.callback;
        AlertDialog dialog = this.dialog;
        // The callback may be null; the dialog is cancelled in both cases.
        if (callback != null) {
            callback.onDone();
        }
        dialog.cancel();
    }

    public ConfirmDialogListener(ResultCallback resultCallback, AlertDialog alertDialog) {
        this.callback = resultCallback;
        this.dialog = alertDialog;
    }
}
