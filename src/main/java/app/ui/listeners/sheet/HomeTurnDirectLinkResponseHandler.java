/*
 * Reports a message response for the home sheet's direct-link action, using the action label's
 * current text in the toast. The sheet is dismissed afterwards on every path.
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

public final class HomeTurnDirectLinkResponseHandler implements Observer {
    public final HomeBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        MessageResponse messageResponse = (MessageResponse) obj;
        // The label is read before branching so the null and success toasts can prefix it. A label
        // X gives X, one space, then the failed or success string.
        String charSequence = homeBottomSheet.txtTurnDirectLink.getText().toString();
        if (messageResponse == null) {
            Toast.makeText(homeBottomSheet.getActivity(), charSequence + " " + homeBottomSheet.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
        } else if (messageResponse.getCode() != 200) {
            // Error codes show only the server message, without the label.
            Toast.makeText(homeBottomSheet.getActivity(), messageResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(homeBottomSheet.getActivity(), charSequence + " " + homeBottomSheet.getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            // After a success, the home list reloads only if the sheet's activity is MainActivity
            // and its homeFragment is non-null and visible.
            if (homeBottomSheet.getActivity() instanceof MainActivity) {
                MainActivity lifecycleActivity = (MainActivity) homeBottomSheet.getActivity();
                Fragment fragment = lifecycleActivity.homeFragment;
                if (fragment != null && fragment.isVisible()) {
                    Objects.requireNonNull(lifecycleActivity.homeFragment);
                    lifecycleActivity.homeFragment.reloadFolder();
                }
            }
        }
        // All three branches end here, so the sheet closes whatever the response.
        homeBottomSheet.dismiss();
    }

    public HomeTurnDirectLinkResponseHandler(HomeBottomSheet homeBottomSheet) {
        this.sheet = homeBottomSheet;
    }
}
