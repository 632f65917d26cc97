/*
 * Holds LiveData for voucher checks, point exchange, payment creation, payment info, sign-up and
 * message results. initRepository binds the shared FileHostClient singleton, creating it on first
 * use, and only while signUpResult is still null.
 */
package app.viewmodel;

import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.CreatePaymentResponse;
import com.misalio.model.ExchangePointFxuResponse;
import com.misalio.model.MessageResponse;
import com.misalio.model.PaymentInfor;
import com.misalio.model.SignUpResponse;

import app.data.FileHostClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PaymentViewModel extends ViewModel {
   public MutableLiveData<CheckVoucherResponse> checkVoucherResult;
   public MutableLiveData<ExchangePointFxuResponse> exchangeResult;
   public MutableLiveData<CreatePaymentResponse> paymentResult;
   public MutableLiveData<CreatePaymentResponse> createPaymentResult;
   public MutableLiveData<CreatePaymentResponse> createPaymentStatus;
   public MutableLiveData<PaymentInfor> paymentInfo;
   public FileHostClient repository;
   public MutableLiveData<SignUpResponse> signUpResult;
   public MutableLiveData<MessageResponse> messageResult;

   public void initRepository() {
      // Once signUpResult holds a LiveData, calling initRepository again keeps the existing
      // repository.
      if (this.signUpResult == null) {
         if (FileHostClient.instance == null) {
            FileHostClient.instance = new FileHostClient();
         }

         this.repository = FileHostClient.instance;
      }
   }
}
