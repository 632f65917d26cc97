/*
 * Shows the list of payment packages along with the user's fxu and point balances. onCreateView
 * binds the views, makes the toolbar the action bar, creates a fragment-scoped PackageViewModel,
 * and fetches packages asynchronously into a fresh LiveData observed by PaymentListCallback. Taps
 * on packages go to PaymentItemClickListener. A static currentInstance lets getInstance reuse one
 * fragment until onDestroy clears it.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.PaymentPackageAdapter;
import com.misalio.model.PaymentPackage;

import app.config.Preferences;
import app.data.PaymentPackageListCallback;
import app.data.PaymentServiceHolder;
import app.ui.listeners2.PaymentItemClickListener;
import app.ui.listeners2.PaymentListCallback;
import app.viewmodel.PackageViewModel;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.ViewModelProvider;

public class PaymentFragment extends Fragment {

    /**
     * Set only by getInstance and cleared in onDestroy; fragments created directly with the
     * constructor are never stored here.
     */
    public static PaymentFragment currentInstance;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rlDescription)
    public RelativeLayout rlDescription;
    @BindView(R.id.reccylerPackage)
    public RecyclerView reccylerPackage;
    @BindView(R.id.imgShowMoreDes)
    public ImageView imgShowMoreDes;
    @BindView(R.id.txtFxu)
    public TextView txtFxu;
    @BindView(R.id.txtPoint)
    public TextView txtPoint;
    public Preferences session;
    public PackageViewModel paymentViewModel;
    public PaymentPackageAdapter packageAdapter;
    public ArrayList<PaymentPackage> packages;

    /**
     * Lazily creates one shared instance kept in a static field. Later calls return that same
     * fragment until it is destroyed.
     */
    public static PaymentFragment getInstance() {
        if (currentInstance == null) currentInstance = new PaymentFragment();
        return currentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, view);
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back_white_24px));
        actionBar.setTitle(getResources().getString(R.string.payment));
        setHasOptionsMenu(true);
        session = FAppConfig.instance.dataStore;
        // ViewModelProvider(this) scopes the view model to this fragment. initRepository must run
        // before repository is read further down.
        paymentViewModel = new ViewModelProvider(this).get(PackageViewModel.class);
        paymentViewModel.initRepository();
        packages = new ArrayList<>();
        // A span count of 1 lays the packages out as a single column.
        reccylerPackage.setLayoutManager(new GridLayoutManager(getContext(), 1));
        packageAdapter = new PaymentPackageAdapter(packages, getContext());
        reccylerPackage.setAdapter(packageAdapter);

        // With no stored user, both texts keep their layout defaults. For example, amount 120 and
        // totalpoints 45 show "120 fxu" and "45 point".
        if (session.getUser() != null) {
            txtFxu.setText(session.getUser().getAmount() + " fxu");
            txtPoint.setText(session.getUser().getTotalpoints() + " point");
        }

        PackageViewModel viewModel = paymentViewModel;
        String sessionId = session.getSessionId();
        PaymentServiceHolder serviceHolder = viewModel.repository;
        // Throws NullPointerException if initRepository left repository null.
        Objects.requireNonNull(serviceHolder);
        MutableLiveData result = new MutableLiveData<>();
        serviceHolder.api.getPaymentPackages("session_id=" + sessionId)
                .enqueue(new PaymentPackageListCallback(serviceHolder, result));
        // The LiveData is published on the view model before observe, so the observer attaches to
        // this request's result; delivery stops after the fragment is destroyed.
        viewModel.packages = result;
        paymentViewModel.packages.observe(this, new PaymentListCallback(this));
        packageAdapter.listener = new PaymentItemClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared slot only if it still holds this fragment, so destroying an older
        // instance does not drop a newer one.
        if (currentInstance == this) currentInstance = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as Back, and the call still falls through to super.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
