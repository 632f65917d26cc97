package app.api;

import com.misalio.model.PaymentGate;
import com.misalio.model.PaymentPackage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface PaymentListApi {
    @GET("paymentlist/getPaymentPackages")
    Call<List<PaymentPackage>> getPaymentPackages(@Header("Cookie") String cookie);

    @GET("paymentlist/getPaymentGates")
    Call<List<PaymentGate>> getPaymentGates(@Header("Cookie") String cookie);
}
