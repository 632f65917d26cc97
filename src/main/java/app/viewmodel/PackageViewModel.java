/*
 * Holds LiveData for payment gates and packages. initRepository binds the shared
 * PaymentServiceHolder, creating it on first use.
 */
package app.viewmodel;

import com.misalio.model.PaymentGate;
import com.misalio.model.PaymentPackage;

import app.data.PaymentServiceHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class PackageViewModel extends ViewModel {
   public MutableLiveData<List<PaymentGate>> gates;
   public MutableLiveData<List<PaymentPackage>> packages;
   public PaymentServiceHolder repository;

   public void initRepository() {
      // gates is the guard, so once it is set, repository is not rebound.
      if (this.gates == null) {
         if (PaymentServiceHolder.instance == null) {
            PaymentServiceHolder.instance = new PaymentServiceHolder();
         }

         this.repository = PaymentServiceHolder.instance;
      }
   }
}
