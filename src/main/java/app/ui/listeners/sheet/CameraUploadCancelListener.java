/*
 * Click handler that closes the alert dialog and then calls the camera-upload dialog's
 * enableCameraUpload.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.bottomsheet.DialogEnableCameraUpload;

public final class CameraUploadCancelListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final DialogEnableCameraUpload dialog;

    public CameraUploadCancelListener(DialogEnableCameraUpload dialogEnableCameraUpload, AlertDialog alertDialog2) {
        this.dialog = dialogEnableCameraUpload;
        this.alertDialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        DialogEnableCameraUpload dialogEnableCameraUpload = this.dialog;
        AlertDialog alertDialog2 = this.alertDialog;
        // The alert is dismissed first, so it is already gone when the enable step runs on the
        // other dialog.
        alertDialog2.dismiss();
        dialogEnableCameraUpload.enableCameraUpload();
    }
}
