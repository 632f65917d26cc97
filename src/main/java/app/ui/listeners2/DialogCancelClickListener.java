/*
 * Cancels the wrapped AlertDialog when the view it is attached to is clicked, so any cancel
 * listener on that dialog runs.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogCancelClickListener(AlertDialog alertDialog) {
    this.dialog = alertDialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.cancel();
  }
}
