/*
 * Sets up the promo-code screen. It inflates the layout, binds the toolbar and code field, makes
 * the toolbar the action bar with a back arrow, and reads the PaymentPackage passed under
 * KEY_PAYMENT_PACKAGE. It also takes the session from the app config and creates a
 * PaymentViewModel. The apply-button handler in the view binding reads session, viewModel and
 * paymentPackage from these fields, so they must be set in onCreateView before any click.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.PaymentPackage;

import app.config.Preferences;
import app.viewmodel.PaymentViewModel;
import androidx.lifecycle.ViewModelProvider;

public class DiscountFragment extends Fragment {

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.edtDiscount)
  public EditText edtDiscount;

  public Preferences session;
  public PaymentViewModel viewModel;
  public PaymentPackage paymentPackage;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.fragment_discount, container, false);
    ButterKnife.bind(this, root);

    toolbar.setTitleTextColor(Color.WHITE);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
    supportActionBar.setTitle(getResources().getString(R.string.activity_promo));
    setHasOptionsMenu(true);

    // Without a package under this key the field stays null, and the apply handler then fails when
    // it reads the package id.
    paymentPackage = (PaymentPackage) getArguments().getSerializable("KEY_PAYMENT_PACKAGE");

    session = FAppConfig.instance.dataStore;

    viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    viewModel.initRepository();

    return root;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The home arrow is routed to the activity's back handling; the call then falls through to
    // super.
    if (id == android.R.id.home) {
      getActivity().onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
