/*
 * When a payment gate is picked, updates PaymentDetailFragment's price display and paymentType
 * from the gate's name. Each known name either shows the discounted total with the discount row
 * visible, or the package price with that row hidden, and stores its own type code. An unknown
 * name changes nothing. Amounts go through FileUtils.formatNumber and get a " VND" suffix.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.fragments.PaymentDetailFragment;

import app.ui.callbacks.ItemRemoveListener;

import app.util.FileUtils;

public final class PaymentMethodSelectedListener implements ItemRemoveListener {
  public final PaymentDetailFragment paymentDetailFragment;

  public PaymentMethodSelectedListener(PaymentDetailFragment paymentDetailFragment) {
    this.paymentDetailFragment = paymentDetailFragment;
  }

  @Override
  public final void onItemRemoved(int i) {
    PaymentDetailFragment fragment = this.paymentDetailFragment;
    // Lower-casing and trimming let names with other capitals or surrounding spaces still match a
    // case label.
    String method = fragment.gates.get(i).getName().toLowerCase().trim();
    // Only airpay and momo show the discount; each method sets its own payment type
    switch (method) {
      case "airpay":
        // With discountInfo present, both the discount and the discounted total are shown. Without
        // it, only the plain package price is shown.
        if (fragment.discountInfo != null) {
          fragment.rlDiscount.setVisibility(View.VISIBLE);
          // intValue drops any fraction before formatting, so an amount of 49.9 displays as 49.
          fragment.txtDiscount.setText(FileUtils.formatNumber(fragment.discountInfo.getDiscount().intValue()) + " VND");
          fragment.txtTotal.setText(FileUtils.formatNumber(fragment.discountInfo.getTotal().intValue()) + " VND");
        } else {
          fragment.rlDiscount.setVisibility(View.GONE);
          fragment.txtTotal.setText(FileUtils.formatNumber(fragment.paymentPackage.getPrice().intValue()) + " VND");
        }
        // The five cases write the codes 2, 3, 4, 1 and 5 in order, so each name maps to a
        // different paymentType.
        fragment.paymentType = 2;
        break;
      case "paypal":
        // The discount row is hidden here even when discountInfo is set.
        fragment.rlDiscount.setVisibility(View.GONE);
        fragment.txtTotal.setText(FileUtils.formatNumber(fragment.paymentPackage.getPrice().intValue()) + " VND");
        fragment.paymentType = 3;
        break;
      case "napas atm":
        fragment.rlDiscount.setVisibility(View.GONE);
        fragment.txtTotal.setText(FileUtils.formatNumber(fragment.paymentPackage.getPrice().intValue()) + " VND");
        fragment.paymentType = 4;
        break;
      case "momo":
        if (fragment.discountInfo != null) {
          fragment.rlDiscount.setVisibility(View.VISIBLE);
          fragment.txtDiscount.setText(FileUtils.formatNumber(fragment.discountInfo.getDiscount().intValue()) + " VND");
          fragment.txtTotal.setText(FileUtils.formatNumber(fragment.discountInfo.getTotal().intValue()) + " VND");
        } else {
          fragment.rlDiscount.setVisibility(View.GONE);
          fragment.txtTotal.setText(FileUtils.formatNumber(fragment.paymentPackage.getPrice().intValue()) + " VND");
        }
        fragment.paymentType = 1;
        break;
      case "napas mastercard/visa":
        fragment.rlDiscount.setVisibility(View.GONE);
        fragment.txtTotal.setText(FileUtils.formatNumber(fragment.paymentPackage.getPrice().intValue()) + " VND");
        fragment.paymentType = 5;
        break;
      // An unknown name leaves the previous paymentType and the current display in place.
      default:
        break;
    }
  }
}
