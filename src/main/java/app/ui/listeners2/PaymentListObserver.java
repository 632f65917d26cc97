/*
 * Appends each delivered list of payment gates to the fragment's gates and refreshes the gate
 * adapter, and null lists are ignored.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.view.fragments.PaymentDetailFragment;

import java.util.List;
import java.util.Objects;

public final class PaymentListObserver implements Observer {
   public final PaymentDetailFragment fragment;

   public PaymentListObserver(PaymentDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      PaymentDetailFragment host = this.fragment;
      List gateList = (List)data;
      Objects.requireNonNull(host);
      if (gateList != null) {
         // Items are added, not replaced, so a second delivery keeps the earlier gates and adds
         // the new ones after them.
         host.gates.addAll(gateList);
         host.gateAdapter.notifyDataSetChanged();
      }

   }
}
