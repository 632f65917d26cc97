package app.viewmodel;

import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.CreatePaymentResponse;
import com.misalio.model.ExchangePointFxuResponse;
import com.misalio.model.MessageResponse;
import com.misalio.model.PaymentInfor;
import com.misalio.model.SignUpResponse;

import app.data.PaymentRepository;

import e.r.q;
import e.r.w;

public class PaymentViewModel extends w {
   public q<CheckVoucherResponse> checkVoucherResult;
   public q<ExchangePointFxuResponse> exchangeResult;
   public q<CreatePaymentResponse> paymentResult;
   public q<CreatePaymentResponse> createPaymentResult;
   public q<CreatePaymentResponse> createPaymentStatus;
   public q<PaymentInfor> paymentInfo;
   public PaymentRepository repository;
   public q<SignUpResponse> signUpResult;
   public q<MessageResponse> messageResult;

   /**
    * Attaches the process-wide PaymentRepository and creates it on first use. Every
    * PaymentViewModel shares that one instance. The step is skipped once signUpResult is set.
    */
   public void initRepository() {
      if (this.signUpResult == null) {
         if (PaymentRepository.instance == null) {
            PaymentRepository.instance = new PaymentRepository();
         }

         this.repository = PaymentRepository.instance;
      }
   }
}
