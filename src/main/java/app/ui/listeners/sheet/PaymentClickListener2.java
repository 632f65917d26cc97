/*
 * Click handler that opens the payment screen from the camera-upload dialog. It gets the payment
 * fragment instance and adds it through the main activity under the tag "PaymentFragment" when the
 * host is that activity. Then it cancels the alert and dismisses the dialog.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.DialogEnableCameraUpload;
import com.misalio.view.fragments.PaymentFragment;

public final class PaymentClickListener2 implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final DialogEnableCameraUpload dialog;

    public PaymentClickListener2(DialogEnableCameraUpload dialogEnableCameraUpload, AlertDialog alertDialog2) {
        this.dialog = dialogEnableCameraUpload;
        this.alertDialog = alertDialog2;
    }

    @Override
    public final void onClick(View view) {
        DialogEnableCameraUpload dialogEnableCameraUpload = this.dialog;
        AlertDialog alertDialog2 = this.alertDialog;
        PaymentFragment paymentFragment = PaymentFragment.getInstance();
        // If the host is some other activity, the fragment is not shown, but both dialogs still
        // close.
        if (dialogEnableCameraUpload.getActivity() instanceof MainActivity) {
            ((MainActivity) dialogEnableCameraUpload.getActivity()).addFragment(paymentFragment, "PaymentFragment");
        }
        alertDialog2.cancel();
        dialogEnableCameraUpload.dismiss();
    }
}
