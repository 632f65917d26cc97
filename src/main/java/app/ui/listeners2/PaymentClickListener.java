/*
 * Click handler on a photo settings dialog that switches to the payment screen, turns the camera
 * switch off and closes the dialog.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.PaymentFragment;
import com.misalio.view.fragments.PhotoSettingFragment;

public final class PaymentClickListener implements View.OnClickListener {
    public final PhotoSettingFragment fragment;
    public final AlertDialog dialog;

    public PaymentClickListener(PhotoSettingFragment fragment, AlertDialog alertDialog) {
        super();
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @java.lang.Override
    public final void onClick(View view) {
        // The instance is fetched even when the activity check below fails.
        PaymentFragment paymentFragment = PaymentFragment.getInstance();
        // The screen is replaced and the switch unchecked only inside MainActivity. The dialog is
        // cancelled either way.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).replaceFragment(paymentFragment, "PaymentFragment");
            fragment.swCamera.setChecked(false);
        }
        dialog.cancel();
    }
}
