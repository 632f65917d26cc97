/*
 * Looks up each required view of the exchange screen in the inflated layout, casts it and stores
 * it in the fragment's fields, then wires the exchange button. A click reads the two amount fields
 * and checks the VIP minimum in mode 1. Otherwise it builds an exchange request, sends it
 * asynchronously through the view model's repository client and observes the result on the
 * fragment. The click reads the fragment's session, fxuViewModel, mode and pointDayVipMin
 * directly, so these must be set before the button can be pressed.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.model.ExchangePointFxuBody;

import app.data.FileHostClient;
import app.data.ExchangePointCallback;
import app.ui.listeners2.ExchangePointResponseObserver;
import app.viewmodel.PaymentViewModel;

import app.util.FileUtils;
import androidx.lifecycle.MutableLiveData;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class ChangeFxuPointFragment_ViewBinding implements Unbinder {
  public ChangeFxuPointFragment_ViewBinding(final ChangeFxuPointFragment target, View source) {

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view has another
    // type, so the layout must hold every id bound here with the matching widget class.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.labelFxuAvailable, "field 'labelFxuAvailable'");
    target.labelFxuAvailable = Utils.castView(view, R.id.labelFxuAvailable, "field 'labelFxuAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtFxuAvail, "field 'txtFxuAvail'");
    target.txtFxuAvail = Utils.castView(view, R.id.txtFxuAvail, "field 'txtFxuAvail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labelChangeVip, "field 'labelChangeVip'");
    target.labelChangeVip = Utils.castView(view, R.id.labelChangeVip, "field 'labelChangeVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtAmountVip, "field 'edtAmountVip'");
    target.edtAmountVip = Utils.castView(view, R.id.edtAmountVip, "field 'edtAmountVip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.labelChangeTraffic, "field 'labelChangeTraffic'");
    target.labelChangeTraffic = Utils.castView(view, R.id.labelChangeTraffic, "field 'labelChangeTraffic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtAmountTraffic, "field 'edtAmountTraffic'");
    target.edtAmountTraffic = Utils.castView(view, R.id.edtAmountTraffic, "field 'edtAmountTraffic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtTotal, "field 'txtTotal'");
    target.txtTotal = Utils.castView(view, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtlabelBalance, "field 'txtlabelBalance'");
    target.txtlabelBalance = Utils.castView(view, R.id.txtlabelBalance, "field 'txtlabelBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progressLoading, "field 'progressLoading'");
    target.progressLoading = Utils.castView(view, R.id.progressLoading, "field 'progressLoading'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnExchange, "method 'confirmExchange'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not send two exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        ChangeFxuPointFragment fragment = target;

        // Empty or non-numeric text, or a number too large for an int, makes parseInt throw; the
        // empty catch leaves the amount at 0, so a blank field counts as zero.
        int vipAmount = 0;
        try {
          vipAmount = Integer.parseInt(fragment.edtAmountVip.getText().toString());
        }
        catch (Exception ex) { }

        int trafficAmount = 0;
        try {
          trafficAmount = Integer.parseInt(fragment.edtAmountTraffic.getText().toString());
        }
        catch (Exception ex) { }

        // Only mode 1 enforces the VIP minimum, and only when no traffic is requested. With a
        // minimum of 3, entering 2 days and 0 traffic shows the dialog, while 2 days and 5 traffic
        // goes ahead.
        if (fragment.mode == 1 && vipAmount < fragment.pointDayVipMin && trafficAmount == 0) {
          FileUtils.showMessageDialog(fragment.getString(R.string.title_logo_name), fragment.getString(R.string.notify_min_vip_days), fragment.getActivity());
        }
        else {
          fragment.progressLoading.setVisibility(View.VISIBLE);

          ExchangePointFxuBody body = new ExchangePointFxuBody();
          body.setToken(fragment.session.getToken());
          body.setLanguage("vi");
          // Mode 0 pays in fxu; any other mode value pays in points.
          body.setMoneyType(fragment.mode == 0 ? "fxu" : "point");
          body.setDayVipQty(vipAmount);
          body.setDownTrafficQty(trafficAmount);

          PaymentViewModel viewModel = fragment.fxuViewModel;
          String sessionId = fragment.session.getSessionId();

          FileHostClient client = viewModel.repository;

          // Each click creates a new sink and puts it in exchangeResult, replacing the previous
          // one. It then adds another observer tied to the fragment's lifecycle. The callback is
          // built with the client and this sink.
          MutableLiveData resultSink = new MutableLiveData<>();
          client.api.exchangePointFxu("session_id=" + sessionId, body).enqueue(new ExchangePointCallback(client, resultSink));

          viewModel.exchangeResult = resultSink;

          fragment.fxuViewModel.exchangeResult.observe(fragment, new ExchangePointResponseObserver(fragment));
        }

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {    return;
  }
}
