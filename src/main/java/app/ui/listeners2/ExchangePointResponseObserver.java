/*
 * Reacts to the result of a point exchange on ChangeFxuPointFragment by asking the view model to
 * reload the user for the current session. It then registers an ExchangePointResultObserver, tied
 * to the fragment's lifecycle, that carries this response.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.model.ExchangePointFxuResponse;
import com.misalio.view.fragments.ChangeFxuPointFragment;

import java.util.Objects;

public final class ExchangePointResponseObserver implements Observer {
   public final ChangeFxuPointFragment fragment;

   @Override
   public final void onChanged(Object object) {
      ChangeFxuPointFragment fragment = this.fragment;
      ExchangePointFxuResponse response = (ExchangePointFxuResponse)object;
      Objects.requireNonNull(fragment);
      // A null response does nothing, leaving the screen and the stored user unchanged.
      if (response != null) {
         fragment.pointViewModel.loadUser(fragment.session.getSessionId());
         fragment.pointViewModel.userResult.observe(fragment, new ExchangePointResultObserver(fragment, response));
      }

   }

   public ExchangePointResponseObserver(ChangeFxuPointFragment fragment) {
      this.fragment = fragment;
   }
}
