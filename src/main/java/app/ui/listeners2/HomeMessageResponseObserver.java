/*
 * Reports the result of a rename request on the home screen. A null response shows the
 * rename-failure string through showStringToast. Code 200 shows a success toast and reloads the
 * current folder. Any other code shows the server's message, or falls back to the failure string
 * when that message is null.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.fragments.HomeFragment;

import app.support.FacebookParams;

public final class HomeMessageResponseObserver implements Observer {
  public final HomeFragment homeFragment;

  public HomeMessageResponseObserver(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    HomeFragment homeFragment = this.homeFragment;
    MessageResponse response = (MessageResponse) obj;
    if (response == null) {
      FacebookParams.showStringToast(homeFragment, R.string.rename_fail, homeFragment.getActivity(), 0);
    } else if (response.getCode() == 200) {
      Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.rename_success),
          Toast.LENGTH_SHORT).show();
      // The reload happens only on success, so the list is refetched once the rename has been
      // accepted.
      homeFragment.reloadFolder();
    } else {
      Toast.makeText(homeFragment.getActivity(),
          response.getMsg() == null ? homeFragment.getString(R.string.rename_fail) : response.getMsg(),
          Toast.LENGTH_SHORT).show();
    }
  }
}
