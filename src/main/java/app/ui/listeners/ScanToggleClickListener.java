/*
 * Click handler that starts the code scanner's camera preview when camera permission has been
 * recorded as granted, and otherwise asks ScanQrCodeActivity to check the permission.
 */
package app.ui.listeners;

import android.view.View;

import com.misalio.view.ScanQrCodeActivity;

public final class ScanToggleClickListener implements View.OnClickListener {
    public final ScanQrCodeActivity activity;

    public ScanToggleClickListener(final ScanQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        ScanQrCodeActivity activity = this.activity;
        if (activity.cameraPermitted) {
            activity.codeScanner.startPreview();
        } else {
            activity.checkCameraPermission();
        }
    }
}
