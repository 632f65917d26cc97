/*
 * Click listener that only cancels the AlertDialog it was built with and takes no other action.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
