/*
 * Shows a short localized send_to_success toast through HomeFragment's activity, then calls
 * reloadFolder so the current folder is fetched again.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.fragments.HomeFragment;

public final class ShowToastRunnable implements Runnable {

    public final HomeFragment fragment;

    public ShowToastRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.send_to_success), Toast.LENGTH_SHORT).show();
        homeFragment.reloadFolder();
    }
}
