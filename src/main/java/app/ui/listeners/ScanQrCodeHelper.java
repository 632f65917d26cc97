package app.ui.listeners;

import com.misalio.view.ScanQrCodeActivity;

public final class ScanQrCodeHelper {
    public final ScanQrCodeActivity activity;

    public ScanQrCodeHelper(ScanQrCodeActivity scanQrCodeActivity) {
        this.activity = scanQrCodeActivity;
    }
}
