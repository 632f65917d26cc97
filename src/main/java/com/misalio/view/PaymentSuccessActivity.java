/*
 * Shows the result of a payment and, when online, refreshes the signed-in user. onCreate binds the
 * views, sets up a toolbar with a back arrow, and fills four text views from the PaymentInfor
 * passed under "KEY_PAYMENT_INFO". When the network check passes, it reads the session id from the
 * app-wide preferences, asks UserViewModel to load that user and hands the result to a
 * UserObserver. The back arrow finishes the activity.
 */
package com.misalio.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.PaymentInfor;

import app.config.Preferences;
import app.ui.listeners.UserObserver;
import app.viewmodel.UserViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;

public class PaymentSuccessActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.txt_notifi_payment_success)
    public TextView txtNotifiPaymentSuccess;
    @BindView(R.id.txt_transaction_id)
    public TextView txtTransactionID;
    @BindView(R.id.txt_total_amount)
    public TextView txtTotalAmount;
    @BindView(R.id.txt_expire_date)
    public TextView txtExpireDate;

    /**
     * Null when the intent carries no payment extra; the text views then keep their layout
     * defaults.
     */
    public PaymentInfor paymentInfo;
    /**
     * Created only when the network check passes, so it stays null offline.
     */
    public UserViewModel viewModel;
    public Preferences appConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        // ButterKnife.bind resolves PaymentSuccessActivity_ViewBinding, which fills the @BindView
        // fields. It must run after setContentView so the views exist, and before toolbar is first
        // used.
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Non-null here because setSupportActionBar was called just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_baseline_chevron_back_24));
        actionBar.setTitle(getResources().getString(R.string.result_pay_title));
        paymentInfo = (PaymentInfor) getIntent().getSerializableExtra("KEY_PAYMENT_INFO");
        if (paymentInfo != null) {
            txtNotifiPaymentSuccess.setText(paymentInfo.getDescription());
            // Concatenating with "" turns the id into text whatever type getTransId returns.
            txtTransactionID.setText(paymentInfo.getTransId() + "");
            txtTotalAmount.setText(FileUtils.formatNumber(paymentInfo.getAmount()));
            txtExpireDate.setText(FileUtils.formatDate(paymentInfo.getExpireDate()));
        }
        // The flag comes from the network check alone; offline, no view model is created and no
        // user request is made.
        boolean isLogin = FileUtils.isNetworkAvailable(this);
        if (isLogin) {
            FAppConfig appConfig = FAppConfig.instance;
            this.appConfig = appConfig.dataStore;
            viewModel = new ViewModelProvider(this).get(UserViewModel.class);
            viewModel.initRepository();
            // Needs the initRepository call above first; the observer registered next receives the
            // loaded user.
            viewModel.loadUser(this.appConfig.getSessionId());
            viewModel.userResult.observe(this, new UserObserver(PaymentSuccessActivity.this));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. Every item, including this one,
        // still goes to the super call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
