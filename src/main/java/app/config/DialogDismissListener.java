/*
 * Click listener that first tells an optional ResultCallback the action is done through onDone and
 * then cancels the dialog; a null callback only skips the notification.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final ResultCallback callback;

    public final AlertDialog dialog;

    public DialogDismissListener(ResultCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback callback = this.callback;
        AlertDialog dialog = this.dialog;
        if (callback != null) callback.onDone();
        dialog.cancel();
    }
}
