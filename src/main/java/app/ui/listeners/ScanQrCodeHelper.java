package app.ui.listeners;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;
import com.misalio.view.ScanQrCodeActivity;

public final class ScanQrCodeHelper implements DecodeCallback {
    public final ScanQrCodeActivity activity;

    public ScanQrCodeHelper(ScanQrCodeActivity scanQrCodeActivity) {
        this.activity = scanQrCodeActivity;
    }

    /**
     * Called on the decoder's thread: the result dialog is shown on the main thread.
     */
    @Override
    public final void onDecoded(Result result) {
        activity.runOnUiThread(new ShowQrResultDialogRunnable(activity, result));
    }
}
