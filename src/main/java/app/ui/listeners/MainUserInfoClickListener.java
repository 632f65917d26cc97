/*
 * Opens the user info screen from the drawer. If that screen is visible, it only closes the
 * drawer. Otherwise the shared UserInforFragment instance, created on first use, replaces the
 * current fragment on the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.misalio.view.MainActivity;
import com.misalio.view.fragments.UserInforFragment;

public final class MainUserInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainUserInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = activity;
        // An existing but hidden fragment falls through to the replace below.
        if (a.userInfoFragment != null) {
            if (a.userInfoFragment.isVisible()) {
                a.drawer.closeDrawers();
                return;
            }
        } else {
            if (UserInforFragment.instance == null) {
                UserInforFragment.instance = new UserInforFragment();
            }
            a.userInfoFragment = UserInforFragment.instance;
        }
        a.replaceFragmentWithBackStack(a.userInfoFragment, "UserInforFragment");
        a.drawer.closeDrawers();
    }
}
