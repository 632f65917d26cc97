/*
 * Shows the stored user's account details in a screen with its own toolbar. onCreateView inflates
 * the layout and binds the text fields through the generated binding class. It then makes the
 * toolbar the host activity's action bar with a back arrow and fills each field from the user held
 * by the app-wide data store. Tapping the back arrow triggers the activity's back handling.
 */
package com.misalio.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.UserRespone;

import app.config.Preferences;

import app.util.FileUtils;

public class UserInforFragment extends Fragment {

    /**
     * Set in onCreateView from the app-wide data store; null until the view is created.
     */
    public Preferences userManager;

    public View rootView;

    public static UserInforFragment instance;

    @BindView(R.id.txtUserName)
    public TextView txtUserName;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtUserID)
    public TextView txtUserID;
    @BindView(R.id.txtEmail)
    public TextView txtEmail;
    @BindView(R.id.txtUserEmail)
    public TextView txtUserEmail;
    @BindView(R.id.txtAccounttype)
    public TextView txtAccounttype;
    @BindView(R.id.txtCreated)
    public TextView txtCreated;
    @BindView(R.id.txtExpireDate)
    public TextView txtExpireDate;
    @BindView(R.id.txtXu)
    public TextView txtXu;
    @BindView(R.id.txtBonus)
    public TextView txtBonus;
    @BindView(R.id.txtTrafficUsed)
    public TextView txtTrafficUsed;
    @BindView(R.id.txtTrafficAvail)
    public TextView txtTrafficAvail;
    @BindView(R.id.txtSpaceSecureUsed
    )
    public TextView txtSpaceSecureUsed;
    @BindView(R.id.txtSpaceSecureAvail)
    public TextView txtSpaceSecureAvail;
    @BindView(R.id.txtSpaceUsed)
    public TextView txtSpaceUsed;
    @BindView(R.id.txtSpaceAvail)
    public TextView txtSpaceAvail;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Must run before any bound field is used, because the fields are assigned only by this
        // call.
        ButterKnife.bind(this,rootView);
        toolbar.setTitleTextColor(Color.WHITE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_back));
        actionBar.setTitle(getResources().getString(R.string.me_userinfo_title));
        // Without this call the fragment would not receive onOptionsItemSelected, so the back
        // arrow would do nothing.
        setHasOptionsMenu(true);

        userManager = FAppConfig.instance.dataStore;
        // The user is read once, so the screen shows what was stored when the view was created and
        // does not refresh later.
        UserRespone user= userManager.getUser();

        txtName.setText(user.getName());
        txtUserName.setText(user.getName());

        // String concatenation turns the number into its decimal text, because TextView.setText
        // with an int argument would be read as a string resource id.
        txtUserID.setText(""+user.getId());
        txtEmail.setText(user.getEmail());
        txtUserEmail.setText(user.getEmail());

        txtAccounttype.setText(user.getAccount_type());
        txtCreated.setText(FileUtils.formatDate(user.getJoindate()));

        txtExpireDate.setText(FileUtils.formatDate(user.getExpire_vip()));
        txtXu.setText(""+user.getAmount());

        txtBonus.setText(""+user.getTotalpoints());
        txtTrafficUsed.setText(FileUtils.formatSize(user.getTraffic_used()));

        // Available amounts are computed as total minus used; e.g. a total of 10 with 4 used is
        // shown as the formatted size of 6.
        txtTrafficAvail.setText(FileUtils.formatSize(user.getTraffic()-user.getTraffic_used()));
        txtSpaceSecureUsed.setText(FileUtils.formatSize(user.getWebspace_secure_used()));

        txtSpaceSecureAvail.setText(FileUtils.formatSize(user.getWebspace_secure()-user.getWebspace_secure_used()
                ));

        txtSpaceUsed.setText(FileUtils.formatSize(user.getWebspace_used()));

        txtSpaceAvail.setText(FileUtils.formatSize(user.getWebspace()-user.getWebspace_used()));


        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // The home id is the back arrow enabled above.
            case android.R.id.home: {
                this.getActivity().onBackPressed();
                break;
            }

        }
        // The base result is returned even after handling home, so the home case reports whatever
        // the superclass decides.
        return super.onOptionsItemSelected(item);
    }
}
