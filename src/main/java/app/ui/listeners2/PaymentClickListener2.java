/*
 * Dialog button handler that takes the user from photo settings to the payment screen.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.PaymentFragment;
import com.misalio.view.fragments.PhotoSettingFragment;

import java.util.Objects;

public final class PaymentClickListener2 implements View.OnClickListener {
   public final PhotoSettingFragment fragment;
   public final AlertDialog dialog;

   public PaymentClickListener2(PhotoSettingFragment fragment, AlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PhotoSettingFragment host = this.fragment;
      AlertDialog alertDialog = this.dialog;
      Objects.requireNonNull(host);
      // getInstance runs before the activity check, so it is called even when no navigation
      // follows.
      PaymentFragment paymentFragment = PaymentFragment.getInstance();
      // The payment fragment is pushed onto the back stack and the video switch is turned off only
      // when the host activity is a MainActivity. The dialog is cancelled in every case.
      if (host.getActivity() instanceof MainActivity) {
         Activity activity = host.getActivity();
         ((MainActivity)activity).replaceFragmentWithBackStack(paymentFragment, "PaymentFragment");
         host.swVideo.setChecked(false);
      }

      alertDialog.cancel();
   }
}
