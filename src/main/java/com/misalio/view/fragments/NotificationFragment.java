/*
 * Shows the current user's notifications in a single-column list. A static getInstance reuses one
 * fragment until its onDestroy clears the field. onCreateView sets up the toolbar with a back
 * arrow and attaches the item listener. It then shows the loading overlay, starts a notification
 * request through the view model and observes notiResult with a NotificationResponseObserver bound
 * to this fragment. The home button goes back.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.NotiAdapter;
import com.misalio.model.NotiResponse;

import app.config.Preferences;
import app.config.Decryptor;
import app.ui.listeners2.NotificationResponseObserver;
import app.ui.listeners2.NotificationItemListener;
import app.viewmodel.NotificationViewModel;
import androidx.lifecycle.ViewModelProvider;

public class NotificationFragment extends Fragment {
    /**
     * Holds the fragment that getInstance returns; it is cleared only by that same fragment's
     * onDestroy.
     */
    public static NotificationFragment instance;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recycler_noti)
    public RecyclerView recyclerNoti;
    @BindView(R.id.progress_loading)
    public ConstraintLayout progressLoading;
    public NotificationViewModel notiViewModel;
    public Preferences userConfig;
    public Decryptor notiLoader;
    public NotiAdapter notiAdapter;
    public NotiResponse notiResponse;

    /**
     * Creates the shared instance on first call. Later calls return the same fragment until it is
     * destroyed.
     */
    public static NotificationFragment getInstance() {
        if (instance == null) {
            instance = new NotificationFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noti, container, false);
        ButterKnife.bind(this, view);

        toolbar.setTitleTextColor(Color.WHITE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        supportActionBar.setTitle(getResources().getString(R.string.title_notify));

        setHasOptionsMenu(true);

        // initRepository must run before loadNotifications below.
        notiViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        notiViewModel.initRepository();

        userConfig = FAppConfig.instance.dataStore;

        notiLoader = new Decryptor();

        recyclerNoti.setLayoutManager(new GridLayoutManager(getContext(), 1));
        notiResponse = new NotiResponse();
        notiAdapter = new NotiAdapter(getContext());
        recyclerNoti.setAdapter(notiAdapter);

        // The item listener gets this fragment, so item events can reach its fields.
        notiAdapter.callback = new NotificationItemListener(this);

        // The overlay is shown before the request starts.
        progressLoading.setVisibility(View.VISIBLE);
        // Sends the user id from the stored preferences, the value 1000, and a string produced by
        // Decryptor.decrypt from a constant.
        notiViewModel.loadNotifications(userConfig.getUser().getId(), 1000, notiLoader.decrypt("GWHukLjwmGthc5HpaFEFNFPEKq3+1g5LVQ5prsis8bFsBCpSVFqRPXXvOjHhrFNs"));
        // Observing with this fragment as owner ties delivery of the result to the fragment's
        // lifecycle.
        notiViewModel.notiResult.observe(this, new NotificationResponseObserver(this));

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears every menu item, so only the toolbar's back arrow remains.
        menu.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer fragment stored in instance from being cleared.
        if (instance == this) {
            instance = null;
        }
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


}
