/*
 * Reports a message response on the home sheet with create-password texts. It cancels the dialog
 * and shows a toast chosen by the response code. On success it reloads the home list when the
 * sheet is hosted by MainActivity and that fragment is visible.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.Objects;

/**
 * Ends the set-password flow. The progress dialog is cancelled and the sheet dismissed whatever
 * the response.
 */
public final class HomeDeleteResponseHandler implements Observer {
    public final AlertDialog dialog;
    public final HomeBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        MessageResponse messageResponse = (MessageResponse) obj;
        Objects.requireNonNull(homeBottomSheet);
        alertDialog.cancel();
        // A null response shows the set-password failure text.
        if (messageResponse == null) {
            // The sheet is dismissed before the toast, and the return skips the shared dismiss at
            // the end.
            homeBottomSheet.dismiss();
            Toast.makeText(homeBottomSheet.getActivity(), homeBottomSheet.getString(R.string.create_password_fail), Toast.LENGTH_SHORT).show();
            return;
        }
        // On code 200, an activity other than MainActivity or a null or hidden homeFragment skips
        // the reload. The success toast still appears.
        if (messageResponse.getCode() == 200) {
            if (homeBottomSheet.getActivity() instanceof MainActivity) {
                MainActivity lifecycleActivity = (MainActivity) homeBottomSheet.getActivity();
                Fragment fragment = lifecycleActivity.homeFragment;
                if (fragment != null && fragment.isVisible()) {
                    // The fragment is reached again through the field here rather than through the
                    // local copy that was just checked.
                    lifecycleActivity.homeFragment.reloadFolder();
                }
            }
            Toast.makeText(homeBottomSheet.getActivity(), homeBottomSheet.getString(R.string.create_password_success), Toast.LENGTH_SHORT).show();
        } else {
            // The server message is shown when present; a null message falls back to the
            // set-password failure text.
            Toast.makeText(homeBottomSheet.getActivity(), messageResponse.getMsg() == null ? homeBottomSheet.getString(R.string.create_password_fail) : messageResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
        homeBottomSheet.dismiss();
    }

    /**
     * Both arguments are stored as given. A null dialog fails only when onChanged calls cancel.
     */
    public HomeDeleteResponseHandler(HomeBottomSheet homeBottomSheet, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.dialog = alertDialog;
    }
}
