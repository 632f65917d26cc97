/*
 * Click listener that passes whatever the EditText holds to a ResultCallback as a success and then
 * cancels the dialog.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

public final class TextConfirmListener implements View.OnClickListener {

    public final ResultCallback callback;

    public final EditText input;

    public final AlertDialog dialog;

    public TextConfirmListener(ResultCallback callback, EditText input, AlertDialog dialog) {
        this.callback = callback;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback callback = this.callback;
        EditText input = this.input;
        AlertDialog dialog = this.dialog;
        // Unlike ConfirmInputListener, empty text is still reported with true as onResult(true,
        // ""), and the dialog closes whether or not a callback was given.
        if (callback != null) {
            callback.onResult(true, input.getText().toString());
        }
        dialog.cancel();
    }
}
