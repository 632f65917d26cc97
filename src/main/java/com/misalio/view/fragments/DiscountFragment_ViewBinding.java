/*
 * Binds the code field and toolbar of DiscountFragment and wires the apply button. A click builds
 * a voucher-check request from the signed-in user's id, the typed code and the chosen package id.
 * It sends the request asynchronously through the view model's repository client and observes the
 * result on the fragment.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.model.CheckVoucherBody;

import app.data.FileHostClient;
import app.data.VoucherCheckCallback;
import app.ui.listeners2.VoucherCheckObserver;
import app.viewmodel.PaymentViewModel;

import androidx.lifecycle.MutableLiveData;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class DiscountFragment_ViewBinding implements Unbinder {
  public DiscountFragment_ViewBinding(final DiscountFragment target, View source) {

    View view;
    // findRequiredView and castView throw if an id is missing or has another widget type.
    view = Utils.findRequiredView(source, R.id.edtDiscount, "field 'edtDiscount'");
    target.edtDiscount = Utils.castView(view, R.id.edtDiscount, "field 'edtDiscount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'clickApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {

        DiscountFragment fragment = target;

        CheckVoucherBody body = new CheckVoucherBody();
        body.setUid(fragment.session.getUser().getId());
        // The code is sent exactly as typed, with no trimming, so an empty field sends an empty
        // code.
        body.setCode(fragment.edtDiscount.getText().toString());
        body.setPackageId(fragment.paymentPackage.getPackageId());
        body.setLanguage("en");

        PaymentViewModel viewModel = fragment.viewModel;
        String sessionId = fragment.session.getSessionId();

        FileHostClient client = viewModel.repository;

        // Each click creates a fresh sink and puts it in checkVoucherResult, replacing the
        // previous one. It then adds another VoucherCheckObserver bound to the fragment's
        // lifecycle.
        MutableLiveData resultSink = new MutableLiveData<>();
        client.api.checkVoucher("session_id=" + sessionId, body).enqueue(new VoucherCheckCallback(client, resultSink));

        viewModel.checkVoucherResult = resultSink;
        fragment.viewModel.checkVoucherResult.observe(fragment, new VoucherCheckObserver(fragment));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {    return;
  }
}
