/*
 * Click handler that opens a fixed contact web page through a view intent, then cancels the alert
 * and dismisses the camera-upload dialog.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misalio.view.bottomsheet.DialogEnableCameraUpload;

public final class ContactServiceClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final DialogEnableCameraUpload dialog;

    public ContactServiceClickListener(DialogEnableCameraUpload dialogEnableCameraUpload, AlertDialog alertDialog2) {
        this.dialog = dialogEnableCameraUpload;
        this.alertDialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        DialogEnableCameraUpload dialogEnableCameraUpload = this.dialog;
        AlertDialog alertDialog2 = this.alertDialog;
        // All the steps sit inside the try. If starting the activity fails, for example because no
        // app handles the link or the dialog is detached, the error is only logged and both
        // dialogs stay open.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://www.storage-provider.example/site/contact/package-service"));
            dialogEnableCameraUpload.getActivity().startActivity(intent);
            alertDialog2.cancel();
            dialogEnableCameraUpload.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
