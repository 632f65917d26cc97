/*
 * Appends payment packages to PaymentFragment's packages list and refreshes the adapter; null
 * lists are ignored. Nothing is cleared first, so repeated emissions add to what is already there.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.view.fragments.PaymentFragment;

import java.util.List;
import java.util.Objects;

public final class PaymentListCallback implements Observer {

    public final PaymentFragment fragment;

    public PaymentListCallback(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentFragment paymentFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(paymentFragment);
        if (list != null) {
            paymentFragment.packages.addAll(list);
            paymentFragment.packageAdapter.notifyDataSetChanged();
        }
    }
}
