/*
 * Shows a package's price, day count, optional voucher discount and total, plus a list of payment
 * gates. The package and the optional voucher come from the fragment arguments. onCreateView
 * requests the gates with the session id through the package view model's API, stores the new
 * LiveData on that view model and observes it with PaymentListObserver. The first onResume only
 * creates the payment view model. Each later resume, unless paymentType is 3, requests payment
 * info for packageId and observes the result with PaymentInfoObserver.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.PaymentGateAdapter;
import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.PaymentGate;
import com.misalio.model.PaymentInforRequestBody;
import com.misalio.model.PaymentPackage;

import androidx.lifecycle.MutableLiveData;

import app.config.Preferences;
import app.data.PaymentGateListCallback;
import app.data.PaymentServiceHolder;
import app.data.PaymentInfoCallback;
import app.data.FileHostClient;
import app.ui.listeners2.PaymentInfoObserver;
import app.ui.listeners2.PaymentListObserver;
import app.ui.listeners2.PaymentMethodSelectedListener;
import app.viewmodel.PackageViewModel;
import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;

public class PaymentDetailFragment extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_gates)
    public RecyclerView recyclerGates;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_package)
    public TextView txtPackage;
    @BindView(R.id.txt_discount)
    public TextView txtDiscount;
    @BindView(R.id.txt_total)
    public TextView txtTotal;
    @BindView(R.id.rl_discount)
    public RelativeLayout rlDiscount;
    public PackageViewModel paymentViewModel;
    public Preferences session;
    public PaymentPackage paymentPackage;
    public CheckVoucherResponse discountInfo;
    public ArrayList<PaymentGate> gates;
    public PaymentGateAdapter gateAdapter;
    public PaymentViewModel voucherViewModel;
    /**
     * Starts at -1; onResume skips the payment-info request while it equals 3.
     */
    public int paymentType = -1;
    /**
     * Defaults to 0 until assigned and is sent as the pid of the payment-info request.
     */
    public int packageId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_detail, container, false);
        ButterKnife.bind(this, view);

        toolbar.setTitleTextColor(Color.WHITE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        supportActionBar.setTitle(getResources().getString(R.string.title_payment));

        setHasOptionsMenu(true);

        session = FAppConfig.instance.dataStore;

        paymentViewModel = new ViewModelProvider(this).get(PackageViewModel.class);
        paymentViewModel.initRepository();

        gates = new ArrayList<>();
        recyclerGates.setLayoutManager(new GridLayoutManager(getContext(), 1));
        gateAdapter = new PaymentGateAdapter(gates, getContext());
        recyclerGates.setAdapter(gateAdapter);

        // The arguments must contain the package. Without arguments this throws, while the voucher
        // below may be absent.
        paymentPackage = (PaymentPackage) getArguments().getSerializable("KEY_PAYMENT_PACKAGE");
        discountInfo = (CheckVoucherResponse) getArguments().getSerializable("KEY_VOUCHER");
        // intValue drops any fraction before formatting, and " VND" is appended.
        txtPrice.setText(FileUtils.formatNumber(paymentPackage.getPrice().intValue()) + " VND");
        // The string resource is a format pattern that takes the package's day count.
        txtPackage.setText(String.format(getResources().getString(R.string.pid_istacngay), paymentPackage.getDay()));
        // With a voucher, the discount row is shown and the total comes from the voucher's total.
        // Without one, the row is hidden and the total equals the package price.
        if (discountInfo != null) {
            rlDiscount.setVisibility(View.VISIBLE);
            txtDiscount.setText(FileUtils.formatNumber(discountInfo.getDiscount().intValue()) + " VND");
            txtTotal.setText(FileUtils.formatNumber(discountInfo.getTotal().intValue()) + " VND");
        }else {
            rlDiscount.setVisibility(View.GONE);
            txtTotal.setText(FileUtils.formatNumber(paymentPackage.getPrice().intValue()) + " VND");
        }

        // Request the available payment gates for the current session
        PackageViewModel viewModel = paymentViewModel;
        // The session id is sent as the literal string "session_id=<id>".
        String sessionId = session.getSessionId();
        PaymentServiceHolder gateRepository = viewModel.repository;
        // A fresh LiveData is created and filled by PaymentGateListCallback when the call
        // completes. It is assigned to viewModel.gates before observing, so the observer attaches
        // to this same instance.
        MutableLiveData gateData = new MutableLiveData<>();
        gateRepository.api.getPaymentGates("session_id=" + sessionId).enqueue(new PaymentGateListCallback(gateRepository, gateData));
        viewModel.gates = gateData;
        paymentViewModel.gates.observe(this, new PaymentListObserver(this));

        // Gate selection is handled by a listener that receives this fragment.
        gateAdapter.callback = new PaymentMethodSelectedListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (voucherViewModel == null) {
            voucherViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
            voucherViewModel.initRepository();
        } else {
            // Payment type 3 never triggers a payment-info request.
            if (paymentType == 3)
                return;
            PaymentInforRequestBody requestBody = new PaymentInforRequestBody();
            // The language is fixed to "en".
            requestBody.setLanguage("en");
            requestBody.setPid(packageId);
            // Request the payment info for the selected package
            PaymentViewModel viewModel = voucherViewModel;
            String sessionId = session.getSessionId();
            FileHostClient infoRepository = viewModel.repository;
            // Each resume creates new LiveData and attaches a new observer to it.
            MutableLiveData infoData = new MutableLiveData<>();
            infoRepository.api.getPaymentInfo("session_id=" + sessionId, requestBody).enqueue(new PaymentInfoCallback(infoRepository, infoData));
            viewModel.paymentInfo = infoData;
            voucherViewModel.paymentInfo.observe(this, new PaymentInfoObserver(this));

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Home acts as the system back action. There is no break, but this is the only case.
            case android.R.id.home:
                getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
