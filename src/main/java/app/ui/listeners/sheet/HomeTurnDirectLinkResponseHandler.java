package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.misalio.model.MessageResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.Objects;

/**
 * Reports the result of a direct-link change. The sheet is dismissed on every path.
 */
public final class HomeTurnDirectLinkResponseHandler implements e.r.r {
    public final HomeBottomSheet sheet;

    @Override
    public final void a(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        MessageResponse messageResponse = (MessageResponse) obj;
        // The button's current label starts each local toast, so both messages read as that action
        // followed by the outcome.
        String charSequence = homeBottomSheet.txtTurnDirectLink.getText().toString();
        if (messageResponse == null) {
            Toast.makeText(homeBottomSheet.getLifecycleActivity(), charSequence + " " + homeBottomSheet.getResources().getString(2131886368), 0).show();
        } else if (messageResponse.getCode() != 200) {
            // On a non-200 code the server message is shown as it is, without the label prefix.
            Toast.makeText(homeBottomSheet.getLifecycleActivity(), messageResponse.getMsg(), 0).show();
        } else {
            Toast.makeText(homeBottomSheet.getLifecycleActivity(), charSequence + " " + homeBottomSheet.getResources().getString(2131886602), 0).show();
            if (homeBottomSheet.getLifecycleActivity() instanceof MainActivity) {
                MainActivity lifecycleActivity = (MainActivity) homeBottomSheet.getLifecycleActivity();
                Fragment fragment = lifecycleActivity.homeFragment;
                if (fragment != null && fragment.isVisible()) {
                    Objects.requireNonNull(lifecycleActivity.homeFragment);
                }
            }
        }
        homeBottomSheet.dismiss();
    }

    public HomeTurnDirectLinkResponseHandler(HomeBottomSheet homeBottomSheet) {
        this.sheet = homeBottomSheet;
    }
}
