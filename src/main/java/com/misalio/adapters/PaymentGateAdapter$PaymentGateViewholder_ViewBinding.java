/*
 * Finds a payment gate row's logo, name text and root layout and stores each one, cast, in the
 * holder's public fields. A missing id or a view of the wrong class raises an exception naming the
 * field.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class PaymentGateAdapter$PaymentGateViewholder_ViewBinding implements Unbinder {


    /**
     * The holder has to exist first, and each field is assigned right away in the constructor.
     */
    public PaymentGateAdapter$PaymentGateViewholder_ViewBinding(PaymentGateAdapter.PaymentGateViewholder paymentGateViewholder, View view) {

        paymentGateViewholder.imgGate = Utils.castView(Utils.findRequiredView(view, R.id.imgGate, "field 'imgGate'"), R.id.imgGate, "field 'imgGate'", ImageView.class);

        paymentGateViewholder.txtGate = Utils.castView(Utils.findRequiredView(view, R.id.txtGate, "field 'txtGate'"), R.id.txtGate, "field 'txtGate'", TextView.class);

        paymentGateViewholder.rlGate = Utils.castView(Utils.findRequiredView(view, R.id.rlGate, "field 'rlGate'"), R.id.rlGate, "field 'rlGate'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
