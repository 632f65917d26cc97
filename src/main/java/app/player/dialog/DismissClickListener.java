/*
 * A click handler that closes the given TrackSelectionDialog by calling dismiss, whichever view
 * was clicked.
 */
package app.player.dialog;

import android.view.View;

import com.misalio.player.popup.TrackSelectionDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final TrackSelectionDialog dialog;

    public DismissClickListener(TrackSelectionDialog trackSelectionDialog) {
        this.dialog = trackSelectionDialog;
    }

    @Override public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
