package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.misalio.model.MessageResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;

/**
 * Handles a MessageResponse for the home sheet. A null response closes the dialog and sheet
 * without any message.
 */
public final class HomeDownloadCallback implements e.r.r {
    public final AlertDialog dialog;
    public final HomeBottomSheet sheet;

    public HomeDownloadCallback(HomeBottomSheet homeBottomSheet, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.dialog = alertDialog;
    }

    @Override
    public final void a(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        MessageResponse messageResponse = (MessageResponse) obj;
        if (messageResponse == null) {
            alertDialog.cancel();
            homeBottomSheet.dismiss();
            return;
        }
        // Every non-null response shows its message, whatever its code, and then refreshes the
        // home list.
        Toast.makeText(homeBottomSheet.getLifecycleActivity(), messageResponse.getMsg(), 0).show();
        if (homeBottomSheet.getLifecycleActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) homeBottomSheet.getLifecycleActivity();
            Fragment fragment = mainActivity.homeFragment;
            // The refresh runs only while the home fragment exists and is visible.
            if (fragment != null && fragment.isVisible()) {
                mainActivity.homeFragment.refresh();
            }
        }
        alertDialog.cancel();
        homeBottomSheet.dismiss();
    }
}
