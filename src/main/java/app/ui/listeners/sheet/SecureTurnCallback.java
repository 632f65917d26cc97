/*
 * Observer for the response to the secure toggle on the home sheet. Two of the toasts join the
 * toggle label's current text, a space and a string resource. On code 200 it also reloads the
 * folder in the home fragment if that fragment is visible. The sheet is dismissed after every
 * outcome.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.Objects;
import app.support.FacebookParams;

public final class SecureTurnCallback implements Observer {
    public final HomeBottomSheet sheet;

    public SecureTurnCallback(HomeBottomSheet homeBottomSheet) {
        this.sheet = homeBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        MessageResponse messageResponse = (MessageResponse) obj;
        // The label is read when the response arrives, so the toast uses the text shown at that
        // moment.
        String secureLabel = homeBottomSheet.txtTurnSecure.getText().toString();
        // Null and non-200 differ only in the toast: null uses the label plus a resource string,
        // while non-200 shows the server message alone.
        if (messageResponse == null) {
            Toast.makeText(homeBottomSheet.getActivity(), FacebookParams.newStringBuilder(secureLabel, " ").append(homeBottomSheet.getResources().getString(R.string.notify_code_208)).toString(), Toast.LENGTH_SHORT).show();
        } else if (messageResponse.getCode() != 200) {
            Toast.makeText(homeBottomSheet.getActivity(), messageResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(homeBottomSheet.getActivity(), FacebookParams.newStringBuilder(secureLabel, " ").append(homeBottomSheet.getResources().getString(R.string.fetch_auth_error)).toString(), Toast.LENGTH_SHORT).show();
            if (homeBottomSheet.getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) homeBottomSheet.getActivity();
                Fragment fragment = mainActivity.homeFragment;
                // Reloads only when the home fragment exists and is visible; otherwise just the
                // toast is shown.
                if (fragment != null && fragment.isVisible()) {
                    Objects.requireNonNull(mainActivity.homeFragment);
                    mainActivity.homeFragment.reloadFolder();
                }
            }
        }
        homeBottomSheet.dismiss();
    }
}
