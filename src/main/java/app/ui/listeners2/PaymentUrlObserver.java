/*
 * Opens the payment page from a create-payment response, or toasts the failure description, using
 * an empty string when it is null. Null responses are ignored. Unlike PaymentResponseObserver it
 * does not store the pid. It holds the fragment only as a plain Fragment, since it calls nothing
 * beyond startActivity and getActivity.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.misalio.model.CreatePaymentResponse;
import com.misalio.view.fragments.PaymentDetailFragment;

public final class PaymentUrlObserver implements Observer {
    public final PaymentDetailFragment paymentDetailFragment;

    public PaymentUrlObserver(PaymentDetailFragment paymentDetailFragment) {
        this.paymentDetailFragment = paymentDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Widening to Fragment works because only base Fragment methods are used below.
        Fragment fragment = this.paymentDetailFragment;
        CreatePaymentResponse response = (CreatePaymentResponse) obj;
        if (response != null) {
            if (response.getSuccess()) {
                try {
                    String payUrl = response.getPayUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A null payUrl makes Uri.parse throw, and a URL no app can open makes
                    // startActivity throw. Both are caught below.
                    intent.setData(Uri.parse(payUrl));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    // Launch failures are only printed, and the user gets no message.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(fragment.getActivity(),
                        response.getDescription() == null ? "" : response.getDescription(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
