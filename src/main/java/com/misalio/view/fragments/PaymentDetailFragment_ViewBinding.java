/*
 * Binds the payment-detail screen's views into PaymentDetailFragment fields and attaches two click
 * handlers. One handler opens a discount screen carrying the current package. The other starts a
 * payment for the gateway held in target.paymentType. Gateways 1 to 3 build a request body from
 * the session user and package, enqueue an asynchronous call through the view model's repository,
 * and observe the resulting LiveData with the fragment as owner. Gateways 4 and 5 open a web page
 * instead.
 */
package com.misalio.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.model.AirPayRequestBody;
import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.MomoRequestBody;
import com.misalio.model.PayPalRequestBody;
import com.misalio.model.PaymentPackage;
import com.misalio.view.MainActivity;

import app.data.PaymentCreateFallbackCallback;
import app.data.PaymentCreateCallback;
import app.data.PaymentCreateRetryCallback;
import app.data.FileHostClient;
import app.ui.listeners2.PaymentUrlObserver2;
import app.ui.listeners2.PaymentResponseObserver;
import app.ui.listeners2.PaymentUrlObserver;
import app.viewmodel.PaymentViewModel;

import java.util.Objects;

public class PaymentDetailFragment_ViewBinding implements Unbinder {
    /**
     * Every lookup uses findRequiredView, so binding throws if the layout lacks one of these ids
     * or holds a view of another type. The quoted field name appears in that exception's message.
     */
    public PaymentDetailFragment_ViewBinding(PaymentDetailFragment target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtPackage = Utils.castView(Utils.findRequiredView(source, R.id.txtPackage, "field 'txtPackage'"), R.id.txtPackage, "field 'txtPackage'", TextView.class);
        target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'"), R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtTotal = Utils.castView(Utils.findRequiredView(source, R.id.txtTotal, "field 'txtTotal'"), R.id.txtTotal, "field 'txtTotal'", TextView.class);
        target.recyclerGates = Utils.castView(Utils.findRequiredView(source, R.id.recyclerGates, "field 'recyclerGates'"), R.id.recyclerGates, "field 'recyclerGates'", RecyclerView.class);
        target.rlDiscount = Utils.castView(Utils.findRequiredView(source, R.id.rlDiscount, "field 'rlDiscount'"), R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
        target.txtDiscount = Utils.castView(Utils.findRequiredView(source, R.id.txtDiscount, "field 'txtDiscount'"), R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
        // DebouncingOnClickListener drops a second tap that arrives before the first one has been
        // handled, so a double tap opens one discount screen, not two.
        Utils.findRequiredView(source, R.id.txtHaveADiscount, "method 'haveADiscount'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Does nothing when the host is not a MainActivity, including when the fragment is
                // detached and getActivity() returns null.
                if (target.getActivity() instanceof MainActivity) {
                    try {
                        MainActivity activity = (MainActivity) target.getActivity();
                        PaymentPackage paymentPackage = target.paymentPackage;
                        Fragment discountFragment = new DiscountFragment();
                        Bundle bundle = new Bundle();
                        // putSerializable needs PaymentPackage to be Serializable.
                        bundle.putSerializable("KEY_PAYMENT_PACKAGE", paymentPackage);
                        discountFragment.setArguments(bundle);
                        // Any exception while building or adding the fragment is only printed, so
                        // the tap then has no visible effect.
                        activity.addFragment(discountFragment, "DiscountFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Each API-backed branch follows the same order: build the body, require the repository,
        // create a fresh MutableLiveData, enqueue the call with a callback built from it, publish
        // it on the view model, then observe that field. Observing before the assignment would
        // attach to the previous LiveData, or to null.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'confirmPay'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Sent as the voucher whenever no discount applies; case 3 never uses it.
                String emptyVoucher = "";
                // Gates: 1 Momo, 2 AirPay, 3 PayPal, 4 ATM card, 5 credit card
                switch (target.paymentType) {
                    case 1: {
                        MomoRequestBody body = new MomoRequestBody();
                        // Requires a user in the session; if getUser() returns null, this tap
                        // throws.
                        body.setUid(target.session.getUser().getId());
                        body.setPackageId(target.paymentPackage.getPackageId());
                        body.setReturnUrl("https://www.shop.example");
                        CheckVoucherResponse voucherResponse = target.discountInfo;
                        // The voucher comes from target.discountInfo only when both it and its
                        // voucher are non-null. For example, with discountInfo null, or set but
                        // holding a null voucher, emptyVoucher is sent.
                        body.setVoucher(voucherResponse != null && voucherResponse.getVoucher() != null
                                ? target.discountInfo.getVoucher() : emptyVoucher);
                        body.setLanguage("en");
                        body.setType(4);
                        PaymentViewModel viewModel = target.voucherViewModel;
                        String sessionId = target.session.getSessionId();
                        FileHostClient repository = viewModel.repository;
                        // Throws NullPointerException if the view model's repository was never
                        // set, before any call is made.
                        Objects.requireNonNull(repository);
                        MutableLiveData result = new MutableLiveData<>();
                        // The session id is sent as a prefixed string; for example, id abc123
                        // becomes "session_id=abc123".
                        repository.api.createMomoPayment("session_id=" + sessionId, body)
                                .enqueue(new PaymentCreateCallback(repository, result));
                        // Each tap gets its own LiveData and its own observer. Because the
                        // fragment is the owner, delivery stops once the fragment is destroyed.
                        viewModel.paymentResult = result;
                        target.voucherViewModel.paymentResult.observe(target, new PaymentResponseObserver(target));
                        break;
                    }
                    // Same flow as case 1, but the body also carries source "app", a different
                    // callback class is used, and the result goes to createPaymentResult with a
                    // PaymentUrlObserver2.
                    case 2: {
                        AirPayRequestBody body = new AirPayRequestBody();
                        body.setUid(target.session.getUser().getId());
                        body.setPackageId(target.paymentPackage.getPackageId());
                        body.setReturnUrl("https://www.shop.example");
                        CheckVoucherResponse voucherResponse = target.discountInfo;
                        body.setVoucher(voucherResponse != null && voucherResponse.getVoucher() != null
                                ? target.discountInfo.getVoucher() : emptyVoucher);
                        body.setSource("app");
                        body.setLanguage("en");
                        body.setType(4);
                        PaymentViewModel viewModel = target.voucherViewModel;
                        String sessionId = target.session.getSessionId();
                        FileHostClient repository = viewModel.repository;
                        Objects.requireNonNull(repository);
                        MutableLiveData result = new MutableLiveData<>();
                        repository.api.createAirPayPayment("session_id=" + sessionId, body)
                                .enqueue(new PaymentCreateFallbackCallback(repository, result));
                        viewModel.createPaymentResult = result;
                        target.voucherViewModel.createPaymentResult.observe(target, new PaymentUrlObserver2(target));
                        break;
                    }
                    // This body has no return URL and no voucher, so any discount in discountInfo
                    // is ignored. It sends the user's email instead.
                    case 3: {
                        PayPalRequestBody body = new PayPalRequestBody();
                        body.setUid(target.session.getUser().getId());
                        body.setPackageId(target.paymentPackage.getPackageId());
                        body.setEmailPayPal(target.session.getUser().getEmail());
                        body.setLanguage("en");
                        body.setType(4);
                        PaymentViewModel viewModel = target.voucherViewModel;
                        String sessionId = target.session.getSessionId();
                        FileHostClient repository = viewModel.repository;
                        Objects.requireNonNull(repository);
                        MutableLiveData result = new MutableLiveData<>();
                        repository.api.createPayPalPayment("session_id=" + sessionId, body)
                                .enqueue(new PaymentCreateRetryCallback(repository, result));
                        viewModel.createPaymentStatus = result;
                        target.voucherViewModel.createPaymentStatus.observe(target, new PaymentUrlObserver(target));
                        break;
                    }
                    // Cases 4 and 5 skip the view model and open the card page in whatever app
                    // handles ACTION_VIEW. The URLs differ only in cardType; for example, uid 7
                    // and packageId 3 give "...?uid=7&packageId=3&cardType=atm&lang=en".
                    case 4:
                        try {
                            String url = "https://www.shop.example/payment/napas/mobile-app-view?uid="
                                    + target.session.getUser().getId() + "&packageId="
                                    + target.paymentPackage.getPackageId() + "&cardType=atm&lang=en";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // startActivity throws ActivityNotFoundException when no app can open
                            // the link; the catch only prints it.
                            target.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            String url = "https://www.shop.example/payment/napas/mobile-app-view?uid="
                                    + target.session.getUser().getId() + "&packageId="
                                    + target.paymentPackage.getPackageId() + "&cardType=credit&lang=en";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            target.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Any other paymentType, for example 0 or 6, only shows the
                    // notify_payment_method toast and sends nothing.
                    default:
                        Toast.makeText(target.getActivity(),
                                target.getResources().getString(R.string.notify_payment_method), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

    }

    @Override
    public void unbind() {
    }
}
