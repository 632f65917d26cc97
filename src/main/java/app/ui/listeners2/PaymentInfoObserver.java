package app.ui.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.misalio.model.PaymentInfor;
import com.misalio.view.MainActivity;
import com.misalio.view.PaymentSuccessActivity;
import com.misalio.view.fragments.PaymentDetailFragment;

import e.r.r;

/**
 * Handles payment status info. On success it opens PaymentSuccessActivity and passes the info
 * under "KEY_PAYMENT_INFO".
 */
public final class PaymentInfoObserver implements r {
  public final PaymentDetailFragment paymentDetailFragment;

  public PaymentInfoObserver(PaymentDetailFragment paymentDetailFragment) {
    this.paymentDetailFragment = paymentDetailFragment;
  }

  @Override
  public final void a(Object obj) {
    PaymentDetailFragment fragment = this.paymentDetailFragment;
    PaymentInfor info = (PaymentInfor) obj;
    if (info != null) {
      if (info.getSuccess()) {
        // Launches only when the host is a MainActivity. Under any other host a success does
        // nothing, and paymentResult is not cleared.
        if (fragment.getLifecycleActivity() instanceof MainActivity) {
          Intent intent = new Intent(fragment.getLifecycleActivity(), PaymentSuccessActivity.class);
          intent.putExtra("KEY_PAYMENT_INFO", info);
          fragment.startActivity(intent);
          fragment.paymentViewModel.paymentResult = null;
        }
      } else {
        Toast.makeText(fragment.getLifecycleActivity(), info.getDescription(), Toast.LENGTH_SHORT).show();
      }
    }
  }
}
