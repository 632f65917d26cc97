/*
 * Matches PaymentResponseObserver step for step. The pid goes into packageId before the
 * ACTION_VIEW launch, a failure toasts the description or an empty string, and null responses are
 * skipped.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.CreatePaymentResponse;
import com.misalio.view.fragments.PaymentDetailFragment;

//PaymentUrlObserver2类实现了r接口的a方法，用于处理支付链接的回调
public final class PaymentUrlObserver2 implements Observer {
  //定义一个常量PaymentDetailFragment的paymentDetailFragment变量
  public final PaymentDetailFragment paymentDetailFragment;
  //构造函数，传入一个PaymentDetailFragment对象
  public PaymentUrlObserver2(PaymentDetailFragment paymentDetailFragment) { 
    this.paymentDetailFragment = paymentDetailFragment;
  }
  //实现a方法，处理支付链接的回调
  @Override public final void onChanged(Object obj) {
    PaymentDetailFragment fragment = this.paymentDetailFragment;
    // The cast assumes the observed LiveData carries CreatePaymentResponse. Any other value type
    // throws ClassCastException.
    CreatePaymentResponse response = (CreatePaymentResponse) obj;
    if (response != null) {
      //成功时记录支付编号并打开支付链接，否则提示错误信息
      if (response.getSuccess()) {
        try {
          // Assigned before the launch, so a failed startActivity still leaves packageId set.
          fragment.packageId = response.getPid();
          String payUrl = response.getPayUrl();
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(payUrl));
          fragment.startActivity(intent);
        } catch (Exception e) {
          // Covers a null payUrl and a missing app for the URL. Both are printed without any
          // toast.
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
