/*
 * Opens the detail screen for the payment package at the tapped position. The package goes into a
 * Bundle under KEY_PAYMENT_PACKAGE, KEY_VOUCHER is stored as null, and MainActivity adds a
 * PaymentDetailFragment tagged "PaymentDetailFragment". If the host activity is not a
 * MainActivity, nothing happens.
 */
package app.ui.listeners2;

import android.os.Bundle;

import com.misalio.model.PaymentPackage;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.PaymentDetailFragment;
import com.misalio.view.fragments.PaymentFragment;

import app.ui.callbacks.ItemRemoveListener;

public final class PaymentItemClickListener implements ItemRemoveListener {

    public final PaymentFragment fragment;

    public PaymentItemClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onItemRemoved(int i) {
        PaymentFragment paymentFragment = this.fragment;
        if (paymentFragment.getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) paymentFragment.getActivity();
            PaymentPackage paymentPackage = paymentFragment.packages.get(i);
            PaymentDetailFragment paymentDetailFragment = new PaymentDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_PAYMENT_PACKAGE", paymentPackage);
            // The voucher key is present but null, so the detail screen opens with no voucher.
            bundle.putSerializable("KEY_VOUCHER", null);
            paymentDetailFragment.setArguments(bundle);
            mainActivity.addFragment(paymentDetailFragment, "PaymentDetailFragment");
        }
    }
}
