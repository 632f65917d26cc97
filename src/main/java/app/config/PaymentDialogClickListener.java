/*
 * Opens the payment fragment from a dialog button: when the host activity is the main activity it
 * replaces the current fragment with a back-stack entry tagged "PaymentFragment"; for any other
 * host it is skipped, and the dialog is cancelled in every case.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.PaymentFragment;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final AlertDialog dialog;
    public PaymentDialogClickListener(FragmentActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        PaymentFragment fragment = PaymentFragment.getInstance();
        if(activity instanceof MainActivity) {
            ((MainActivity)activity).replaceFragmentWithBackStack(fragment, "PaymentFragment");
        }
        dialog.cancel();
    }
}
