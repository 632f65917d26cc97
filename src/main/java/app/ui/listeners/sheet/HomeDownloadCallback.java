/*
 * Observer for a message response to an action started from the home sheet. Any non-null response
 * is shown as a short toast whatever its code. The home fragment reloads its folder if it is
 * showing. In every case the alert dialog is cancelled and the sheet dismissed.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;

public final class HomeDownloadCallback implements Observer {
    public final AlertDialog dialog;
    public final HomeBottomSheet sheet;

    public HomeDownloadCallback(HomeBottomSheet homeBottomSheet, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.dialog = alertDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        MessageResponse messageResponse = (MessageResponse) obj;
        // On null there is no toast and no reload; the early return keeps getMsg from being called
        // on a null response.
        if (messageResponse == null) {
            alertDialog.cancel();
            homeBottomSheet.dismiss();
            return;
        }
        Toast.makeText(homeBottomSheet.getActivity(), messageResponse.getMsg(), Toast.LENGTH_SHORT).show();
        if (homeBottomSheet.getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) homeBottomSheet.getActivity();
            Fragment fragment = mainActivity.homeFragment;
            // The reload runs only when the home fragment exists and is visible, so no refresh
            // happens while another screen is in front.
            if (fragment != null && fragment.isVisible()) {
                mainActivity.homeFragment.reloadFolder();
            }
        }
        alertDialog.cancel();
        homeBottomSheet.dismiss();
    }
}
