/*
 * Handles the response to a create-payment request for PaymentDetailFragment. On success it
 * records the returned pid in packageId and opens payUrl through an ACTION_VIEW intent, so
 * whatever app handles that URL takes over. On failure it toasts the description, or an empty
 * string when there is none. A null response is ignored.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.CreatePaymentResponse;
import com.misalio.view.fragments.PaymentDetailFragment;

public final class PaymentResponseObserver implements Observer {
    public final PaymentDetailFragment paymentDetailFragment;

    public PaymentResponseObserver(PaymentDetailFragment paymentDetailFragment) {
        this.paymentDetailFragment = paymentDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentDetailFragment fragment = this.paymentDetailFragment;
        CreatePaymentResponse response = (CreatePaymentResponse) obj;
        if (response != null) {
            if (response.getSuccess()) {
                try {
                    // packageId is set before the launch, so it stays set even if starting the
                    // activity fails.
                    fragment.packageId = response.getPid();
                    String payUrl = response.getPayUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(payUrl));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null description is replaced by an empty string before it reaches makeText.
                Toast.makeText(fragment.getActivity(),
                        response.getDescription() == null ? "" : response.getDescription(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
