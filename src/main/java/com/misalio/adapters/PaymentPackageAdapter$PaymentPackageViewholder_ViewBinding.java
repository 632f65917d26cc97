/*
 * Fills the three public view fields of one PaymentPackageAdapter row holder, two TextViews and a
 * Button, by finding each id inside the row view and casting it to the declared widget type.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class PaymentPackageAdapter$PaymentPackageViewholder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is missing from the row, and the quoted field name appears in
     * that error message.
     */
    public PaymentPackageAdapter$PaymentPackageViewholder_ViewBinding(PaymentPackageAdapter.PaymentPackageViewholder viewholder, View view) {
        viewholder.txtPackage = Utils.castView(Utils.findRequiredView(view, R.id.txt_package, "field 'txtPackage'"), R.id.txt_package, "field 'txtPackage'", TextView.class);
        viewholder.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        viewholder.btnBuy = Utils.castView(Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy'"), R.id.btn_buy, "field 'btnBuy'", Button.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
