/*
 * Handles clicks in the manual-link dialog on the QR scan screen. It checks the typed text and
 * reports an empty or unaccepted link with a short toast. Otherwise it opens the add-link bottom
 * sheet with that text and closes the dialog. On either error the dialog stays open, so the user
 * can correct the input.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.ScanQrCodeActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.Objects;

public final class QrLinkClickListener implements View.OnClickListener {
    public final ScanQrCodeActivity activity;
    public final AlertDialog dialog;
    public final EditText input;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScanQrCodeActivity scanQrCodeActivity = this.activity;
        EditText editText = this.input;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(scanQrCodeActivity);
        if (editText.getText().toString().equals("")) {
            Toast.makeText(scanQrCodeActivity, scanQrCodeActivity.getResources().getString(R.string.link_empty), Toast.LENGTH_SHORT).show();
        } else if (!editText.getText().toString().startsWith("https://www.filehost.example/file/") && !editText.getText().toString().startsWith("https://www.filehost.example/folder/")) {
            Toast.makeText(scanQrCodeActivity, scanQrCodeActivity.getResources().getString(R.string.link_invalid), Toast.LENGTH_SHORT).show();
        } else {
            AddLinkBottomSheet newInstance = AddLinkBottomSheet.newInstance(editText.getText().toString(), null);
            newInstance.show(scanQrCodeActivity.getSupportFragmentManager(), newInstance.getTag());
            // The dialog is cancelled only after show returns, so an exception from show leaves
            // the dialog open.
            alertDialog.cancel();
        }
    }

    public QrLinkClickListener(ScanQrCodeActivity scanQrCodeActivity, EditText editText, AlertDialog alertDialog) {
        this.activity = scanQrCodeActivity;
        this.input = editText;
        this.dialog = alertDialog;
    }
}
