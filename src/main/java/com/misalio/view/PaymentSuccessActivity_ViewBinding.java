/*
 * Fills PaymentSuccessActivity's view fields from the given root view and attaches the click
 * handler for the return button. Each lookup goes through ButterKnife's required-view helpers,
 * which throw if the id is missing or the view has another type. The layout must therefore hold
 * all five views and the button.
 */
package com.misalio.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity paymentSuccessActivity, View view) {
        paymentSuccessActivity.txtNotifiPaymentSuccess = Utils.castView(Utils.findRequiredView(view, R.id.txt_notifi_payment_success, "field 'txtNotifiPaymentSuccess'"), R.id.txt_notifi_payment_success, "field 'txtNotifiPaymentSuccess'", TextView.class);
        paymentSuccessActivity.txtTransactionID = Utils.castView(Utils.findRequiredView(view, R.id.txt_transaction_id, "field 'txtTransactionID'"), R.id.txt_transaction_id, "field 'txtTransactionID'", TextView.class);
        paymentSuccessActivity.txtTotalAmount = Utils.castView(Utils.findRequiredView(view, R.id.txt_total_amount, "field 'txtTotalAmount'"), R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        paymentSuccessActivity.txtExpireDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_expire_date, "field 'txtExpireDate'"), R.id.txt_expire_date, "field 'txtExpireDate'", TextView.class);
        paymentSuccessActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The debouncing listener ignores further clicks until the one in progress has been
        // handled, so a double tap starts MainActivity once.
        Utils.findRequiredView(view, R.id.btn_come_back_file_manager, "method 'comeBackFileManager'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Activity activity = paymentSuccessActivity;
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
                // this one included. MainActivity becomes the only screen, and back does not lead
                // here again.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Nothing is released; the activity keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
