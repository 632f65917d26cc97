/*
 * Sends the user to the payment screen from the add-link sheet, then closes both the dialog and
 * the sheet.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.PaymentFragment;

import java.util.Objects;

public final class PaymentClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(addLinkBottomSheet);
        // The fragment is obtained before the activity check, so getInstance runs even on the path
        // that starts a new activity.
        PaymentFragment paymentFragment = PaymentFragment.getInstance();
        // Inside MainActivity, the payment fragment goes onto the back stack under the tag
        // PaymentFragment. From any other activity, MainActivity is started with a payment extra
        // instead.
        if (addLinkBottomSheet.getActivity() instanceof MainActivity) {
            ((MainActivity) addLinkBottomSheet.getActivity()).replaceFragmentWithBackStack(paymentFragment, "PaymentFragment");
        } else {
            Intent intent = new Intent(addLinkBottomSheet.getActivity(), MainActivity.class);
            intent.putExtra("payment", "payment");
            addLinkBottomSheet.getActivity().startActivity(intent);
        }
        // The dialog and sheet close on both paths, after the navigation call.
        alertDialog.cancel();
        addLinkBottomSheet.dismiss();
    }

    public PaymentClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog) {
        this.sheet = addLinkBottomSheet;
        this.dialog = alertDialog;
    }
}
