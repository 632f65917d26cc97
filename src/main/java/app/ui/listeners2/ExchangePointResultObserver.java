/*
 * Finishes a point exchange once the reloaded user arrives: it sets the progress view's
 * visibility, shows the exchange response's message in a dialog titled with the title_logo_name
 * string, leaves the screen and then stores the user in the session.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import app.util.FileUtils;

import com.misalio.R;
import com.misalio.model.ExchangePointFxuResponse;
import com.misalio.model.UserRespone;
import com.misalio.view.fragments.ChangeFxuPointFragment;

public final class ExchangePointResultObserver implements Observer {
   public final ChangeFxuPointFragment fragment;
   public final ExchangePointFxuResponse response;

   @Override
   public final void onChanged(Object object) {
      ChangeFxuPointFragment fragment = this.fragment;
      ExchangePointFxuResponse response = this.response;
      UserRespone userResponse = (UserRespone)object;
      fragment.progressLoading.setVisibility(8);
      FileUtils.showMessageDialog(fragment.getString(R.string.title_logo_name), response.getMessage(), fragment.getActivity());
      fragment.getActivity().onBackPressed();
      // The dialog and back navigation above run even when the user result is null; only the
      // session update is skipped then.
      if (userResponse != null) {
         fragment.session.setUser(userResponse);
      }

   }

   public ExchangePointResultObserver(ChangeFxuPointFragment fragment, ExchangePointFxuResponse response) {
      this.fragment = fragment;
      this.response = response;
   }
}
