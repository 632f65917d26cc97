/*
 * Button handler that cancels its AlertDialog; cancel() also fires any cancel listener set on the
 * dialog, which dismiss() would not.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final EmptyCallback callback;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
    }

    public DialogCancelListener(EmptyCallback emptyCallback, AlertDialog alertDialog) {
        this.callback = emptyCallback;
        this.dialog = alertDialog;
    }
}
