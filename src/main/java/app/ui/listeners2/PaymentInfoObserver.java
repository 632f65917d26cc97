/*
 * Handles a payment result for PaymentDetailFragment. A successful result opens
 * PaymentSuccessActivity with the info under "KEY_PAYMENT_INFO" and clears
 * voucherViewModel.paymentResult, but only when the host is a MainActivity. A failed result shows
 * its description as a toast, and null is ignored.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.PaymentInfor;
import com.misalio.view.MainActivity;
import com.misalio.view.PaymentSuccessActivity;
import com.misalio.view.fragments.PaymentDetailFragment;

public final class PaymentInfoObserver implements Observer {
  public final PaymentDetailFragment paymentDetailFragment;

  public PaymentInfoObserver(PaymentDetailFragment paymentDetailFragment) {
    this.paymentDetailFragment = paymentDetailFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    PaymentDetailFragment fragment = this.paymentDetailFragment;
    PaymentInfor info = (PaymentInfor) obj;
    if (info != null) {
      if (info.getSuccess()) {
        if (fragment.getActivity() instanceof MainActivity) {
          Intent intent = new Intent(fragment.getActivity(), PaymentSuccessActivity.class);
          // This putExtra call compiles only because PaymentInfor is Parcelable or Serializable.
          intent.putExtra("KEY_PAYMENT_INFO", info);
          fragment.startActivity(intent);
          // Cleared only after startActivity and only for a MainActivity host. With any other host
          // the stored result stays set.
          fragment.voucherViewModel.paymentResult = null;
        }
      } else {
        Toast.makeText(fragment.getActivity(), info.getDescription(), Toast.LENGTH_SHORT).show();
      }
    }
  }
}
