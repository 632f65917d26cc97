/*
 * Shows a conversion screen where the user enters a number of VIP days and traffic units and sees
 * the cost and the remaining balance, in Fxu or in points. The mode argument picks the currency.
 * Unit prices come from shared preferences with built-in defaults, and balances come from the
 * stored user. onCreateView fills the fixed labels once, and afterTextChanged, registered on both
 * inputs, recomputes the total on every edit.
 */
package com.misalio.view.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;

import app.config.Preferences;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.UserViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;
import com.misalio.R;

public class ChangeFxuPointFragment extends Fragment implements
        TextWatcher {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.labelChangeTraffic)
    public TextView labelChangeTraffic;
    @BindView(R.id.txtTotal)
    public TextView txtTotal;
    @BindView(R.id.txtlabelBalance)
    public TextView txtlabelBalance;
    @BindView(R.id.txtFxuAvail)
    public TextView txtFxuAvail;
    @BindView(R.id.labelChangeVip)
    public TextView labelChangeVip;
    @BindView(R.id.labelFxuAvailable)
    public TextView labelFxuAvailable;
    @BindView(R.id.edtAmountVip)
    public EditText edtAmountVip;
    @BindView(R.id.edtAmountTraffic)
    public EditText edtAmountTraffic;
    @BindView(R.id.progressLoading)
    public ConstraintLayout progressLoading;
    /**
     * 0 selects Fxu and 1 selects points, read from the "FragmentChangeFxuPoint" argument; any
     * other value leaves the mode-dependent labels and totals unset.
     */
    public int mode;
    public int fxuDayVipPrice;
    public int fxuDownTrafficPrice;
    public int pointDayVipPrice;
    public int pointDownTrafficPrice;
    /**
     * Minimum VIP days in point mode; used only to build the VIP label, not in the total.
     */
    public int pointDayVipMin;
    /**
     * Both balances stay 0 when no user is stored.
     */
    public int fxuBalance;
    public int pointBalance;
    public Preferences session;
    public PaymentViewModel fxuViewModel;
    public UserViewModel pointViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_fxu_point, container, false);
        ButterKnife.bind(this, view);
        toolbar.setTitleTextColor(Color.WHITE);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        actionBar.setHomeAsUpIndicator(upArrow);
        actionBar.setTitle(getResources().getString(R.string.change_fxu_point_title));
        setHasOptionsMenu(true);
        session = FAppConfig.instance.dataStore;
        // Both view models are scoped to this fragment and have their repositories initialised
        // here.
        fxuViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        pointViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        fxuViewModel.initRepository();
        pointViewModel.initRepository();
        mode = getArguments().getInt("FragmentChangeFxuPoint");
        // Defaults apply only when a key is absent; for example, a Fxu VIP day costs 10000 if
        // nothing was stored.
        fxuDayVipPrice = session.sharedPreferences.getInt("KEY_fxu_day_vip_price", 10000);
        fxuDownTrafficPrice = session.sharedPreferences.getInt("KEY_fxu_down_traffic_price", 15000);
        pointDayVipPrice = session.sharedPreferences.getInt("KEY_POINT_DAY_VIP_PRICE", 1000);
        pointDownTrafficPrice = session.sharedPreferences.getInt("KEY_point_down_traffic_price", 3000);
        pointDayVipMin = session.sharedPreferences.getInt("KEY_point_day_vip_min", 3);
        if (session.getUser() != null) {
            fxuBalance = session.getUser().getAmount();
            pointBalance = session.getUser().getTotalpoints();
        }
        switch (mode) {
            case 0:
                labelFxuAvailable.setText(getString(R.string.fxu_available));
                txtFxuAvail.setText(fxuBalance + " Fxu");
                labelChangeVip.setText(getString(R.string.fxu_vip)
                        .replace("#repl", FileUtils.formatNumber(fxuDayVipPrice)));
                labelChangeTraffic.setText(getString(R.string.fxu_traffic)
                        .replace("#repl", FileUtils.formatNumber(fxuDownTrafficPrice)));
                break;
            case 1:
                labelFxuAvailable.setText(getString(R.string.point_available));
                txtFxuAvail.setText(pointBalance + " " + getString(R.string.point));
                // "#repl" gets the cost of the minimum purchase and "#rel" the minimum days; with
                // the defaults that is 3 × 1000 = 3000 points for 3 days.
                labelChangeVip.setText(getString(R.string.point_vip)
                        .replace("#repl", FileUtils.formatNumber((pointDayVipMin * pointDayVipPrice)))
                        .replace("#rel", FileUtils.formatNumber(pointDayVipMin)));
                labelChangeTraffic.setText(getString(R.string.point_traffic)
                        .replace("#repl", FileUtils.formatNumber(pointDownTrafficPrice)));
                break;
        }

        // One listener serves both fields, so afterTextChanged ignores its argument and reads both
        // boxes.
        edtAmountVip.addTextChangedListener(this);
        edtAmountTraffic.addTextChangedListener(this);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // When both boxes are empty, the total resets to zero and the full balance is shown.
        if (edtAmountVip.getText().toString().equals("") && edtAmountTraffic.getText().toString().equals("")) {
            switch (mode) {
                case 0:
                    txtTotal.setText("0 Fxu");
                    txtlabelBalance.setText(FileUtils.formatNumber(fxuBalance) + " Fxu");
                    break;
                case 1:
                    txtTotal.setText("0 " + getString(R.string.point));
                    txtlabelBalance.setText(FileUtils.formatNumber(pointBalance) + " " + getString(R.string.point));
                    break;
            }

        } else {
            // Empty or non-numeric text, or a number beyond int range, counts as 0, so a single
            // filled box still gives a total.
            int day_vip = 0;
            try {
                day_vip = Integer.parseInt(edtAmountVip.getText().toString());
            } catch (Exception ex) {
            }
            int traffic = 0;
            try {
                traffic = Integer.parseInt(edtAmountTraffic.getText().toString());
            } catch (Exception ex) {
            }

            switch (mode) {
                case 0:
                    // With the defaults, 2 VIP days and 1 traffic unit cost 2 × 10000 + 1 × 15000
                    // = 35000 Fxu. The balance shown is the difference and can go negative.
                    int total = fxuDownTrafficPrice * traffic + day_vip * fxuDayVipPrice;
                    txtTotal.setText(FileUtils.formatNumber(total) + " Fxu");
                    txtlabelBalance.setText(FileUtils.formatNumber(fxuBalance - total) + " Fxu");
                    break;
                case 1:
                    // Point mode charges pointDayVipPrice per day with no minimum applied; with
                    // the defaults, 3 days and no traffic come to 3000 points.
                    int total1 = pointDownTrafficPrice * traffic + day_vip * pointDayVipPrice;
                    txtTotal.setText(FileUtils.formatNumber(total1) + " " + getString(R.string.point));
                    txtlabelBalance.setText(FileUtils.formatNumber(pointBalance - total1) + " " + getString(R.string.point));
                    break;

            }
        }
    }

    /**
     * Only afterTextChanged does any work; this method and beforeTextChanged stay empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow leaves the screen; the event is still passed to super, and its
                // result is returned.
                getActivity().onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
