/*
 * Shows a dialog with the decoded QR text in an editable field, a cancel button that closes it,
 * and a download button handled by QrLinkClickListener. ScanQrCodeHelper posts it with
 * runOnUiThread because it builds and shows views.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.misalio.R;
import com.misalio.view.ScanQrCodeActivity;
import com.google.zxing.Result;

public final class ShowQrResultDialogRunnable implements Runnable {
    public final ScanQrCodeActivity activity;
    public final Result             result;

    public ShowQrResultDialogRunnable(final ScanQrCodeActivity activity, final Result result) {
        this.activity = activity;
        this.result   = result;
    }

    @Override
    public final void run() {
        ScanQrCodeActivity activity = this.activity;
        Result result = this.result;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogCustom);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_link, null);
        builder.setView(dialogView);
        EditText etLink     = (EditText) dialogView.findViewById(R.id.et_link);
        Button   btnCancel  = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button   btnDownload = (Button) dialogView.findViewById(R.id.btn_download);
        // The text goes into an EditText, so the user can edit the link before downloading.
        etLink.setText(result.getText());
        AlertDialog dialog = builder.create();
        dialog.show();
        btnCancel.setOnClickListener(new DismissDialogClickListener(dialog));
        // QrLinkClickListener receives the EditText itself rather than its current text, along
        // with the dialog.
        btnDownload.setOnClickListener(new QrLinkClickListener(activity, etLink, dialog));
    }
}
