/*
 * Routes drawer menu selections on the main screen. Most entries swap in a fragment on the back
 * stack, two open policy pages in an external viewer, and logout is left to the activity.
 * Fragments are mostly created once and kept on MainActivity, some through shared static
 * instances. An entry whose fragment is already visible only closes the drawer, and the drawer
 * closes after every selection.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.misalio.R;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.CameraPhotoFragment;
import com.misalio.view.fragments.FavoriteFragment;
import com.misalio.view.fragments.FollowingFragment;
import com.misalio.view.fragments.HelpFragment;
import com.misalio.view.fragments.HomeFragment;
import com.misalio.view.fragments.MovieFinderFragment;
import com.misalio.view.fragments.PaymentFragment;
import com.misalio.view.fragments.SearchContentFragment;
import com.misalio.view.fragments.StorageOfflineFragment;
import com.misalio.view.fragments.TransferFragment;
import com.google.android.material.navigation.NavigationView;

public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity a = activity;
        // Pattern for most cases: create the fragment if absent, break early when it is already
        // visible, and otherwise replace the current screen with it on the back stack.
        switch (item.getItemId()) {
            case R.id.homeFragmentMenu:
                if (a.homeFragment == null) {
                    a.homeFragment = new HomeFragment();
                } else if (a.homeFragment.isVisible()) {
                    // Skipping the replace keeps a second back-stack entry from being pushed for
                    // the screen already shown.
                    break;
                }
                a.replaceFragmentWithBackStack(a.homeFragment, HomeFragment.TAG);
                break;
            case R.id.favoFragmentMenu:
                if (a.favoriteFragment == null) {
                    // The static instance is reused when one exists, so later MainActivity objects
                    // get the same FavoriteFragment.
                    if (FavoriteFragment.instance == null) {
                        FavoriteFragment.instance = new FavoriteFragment();
                    }
                    a.favoriteFragment = FavoriteFragment.instance;
                } else if (a.favoriteFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.favoriteFragment, FavoriteFragment.TAG);
                break;
            case R.id.transferFragmentMenu:
                // A fresh fragment is created on each selection, even when the transfer screen is
                // already visible.
                a.transferFragment = new TransferFragment();
                a.replaceFragmentWithBackStack(a.transferFragment, "TransferFragment");
                break;
            case R.id.menuCamera:
                if (a.cameraPhotoFragment == null) {
                    a.cameraPhotoFragment = new CameraPhotoFragment();
                } else if (a.cameraPhotoFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.cameraPhotoFragment, CameraPhotoFragment.TAG);
                break;
            case R.id.menuFindMovie:
                if (a.movieFinderFragment == null) {
                    // This follows the favourite case: a shared static MovieFinderFragment is
                    // created on first use.
                    if (MovieFinderFragment.instance == null) {
                        MovieFinderFragment.instance = new MovieFinderFragment();
                    }
                    a.movieFinderFragment = MovieFinderFragment.instance;
                } else if (a.movieFinderFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.movieFinderFragment, "MovieFinderFragment");
                break;
            case R.id.menuSaved:
                // As with transfers, a new fragment is built on every selection, with no
                // visibility check.
                a.storageOfflineFragment = new StorageOfflineFragment();
                a.replaceFragmentWithBackStack(a.storageOfflineFragment, "StorageOfflineFragment");
                break;
            case R.id.paymentFragmentMenu:
                if (a.paymentFragment == null) {
                    // The fragment comes from PaymentFragment.getInstance() rather than a
                    // constructor.
                    a.paymentFragment = PaymentFragment.getInstance();
                } else if (a.paymentFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.paymentFragment, "PaymentFragment");
                break;
            case R.id.followingFragmentMenu:
                if (a.followingFragment == null) {
                    a.followingFragment = new FollowingFragment();
                } else if (a.followingFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.followingFragment, FollowingFragment.TAG);
                break;
            case R.id.searchFragmentMenu:
                // There is no visibility check here, so selecting search while it is shown
                // replaces it again.
                if (a.searchContentFragment == null) {
                    a.searchContentFragment = new SearchContentFragment();
                }
                a.replaceFragmentWithBackStack(a.searchContentFragment, SearchContentFragment.TAG);
                break;
            case R.id.helpFragmentMenu:
                if (a.helpFragment == null) {
                    if (HelpFragment.instance == null) {
                        HelpFragment.instance = new HelpFragment();
                    }
                    a.helpFragment = HelpFragment.instance;
                } else if (a.helpFragment.isVisible()) {
                    break;
                }
                a.replaceFragmentWithBackStack(a.helpFragment, "HelpFragment");
                break;
            case R.id.menuPrivacy:
                // Opens the privacy policy in whatever app handles ACTION_VIEW. If none can,
                // startActivity throws and the exception is only printed.
                try {
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                    privacyIntent.setData(
                            Uri.parse("https://www.cloudbox.example/site/policy/privacy-policy"));
                    a.startActivity(privacyIntent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case R.id.menuTerm:
                // Works like the privacy entry, for the terms of service page.
                try {
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                    privacyIntent.setData(
                            Uri.parse("https://www.cloudbox.example/site/policy/terms-of-service"));
                    a.startActivity(privacyIntent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case R.id.menuLogout:
                // The drawer still closes below after logout is started.
                a.logout();
                break;
            default:
                break;
        }
        a.drawer.closeDrawers();
        // Returning false tells NavigationView not to mark the item as selected.
        return false;

    }
}
