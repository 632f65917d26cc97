package app.api;

import com.misalio.model.AirPayRequestBody;
import com.misalio.model.CheckVoucherBody;
import com.misalio.model.CheckVoucherResponse;
import com.misalio.model.CloneFileResquestBody;
import com.misalio.model.CreatePaymentResponse;
import com.misalio.model.ExchangePointFxuBody;
import com.misalio.model.ExchangePointFxuResponse;
import com.misalio.model.MessageResponse;
import com.misalio.model.MomoRequestBody;
import com.misalio.model.PayPalRequestBody;
import com.misalio.model.PaymentInfor;
import com.misalio.model.PaymentInforRequestBody;
import com.misalio.model.SignUpBody;
import com.misalio.model.SignUpResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentApi {
    @POST("payment/signUp")
    Call<SignUpResponse> signUp(@Body SignUpBody body);

    @POST("payment/cloneFile")
    Call<MessageResponse> cloneFile(@Header("Authorization") String authorization, @Body CloneFileResquestBody body);

    @POST("payment/exchangePointFxu")
    Call<ExchangePointFxuResponse> exchangePointFxu(@Header("Cookie") String cookie, @Body ExchangePointFxuBody body);

    @POST("payment/checkVoucher")
    Call<CheckVoucherResponse> checkVoucher(@Header("Cookie") String cookie, @Body CheckVoucherBody body);

    @POST("payment/createMomoPayment")
    Call<CreatePaymentResponse> createMomoPayment(@Header("Cookie") String cookie, @Body MomoRequestBody body);

    @POST("payment/createAirPayPayment")
    Call<CreatePaymentResponse> createAirPayPayment(@Header("Cookie") String cookie, @Body AirPayRequestBody body);

    @POST("payment/createPayPalPayment")
    Call<CreatePaymentResponse> createPayPalPayment(@Header("Cookie") String cookie, @Body PayPalRequestBody body);

    @POST("payment/getPaymentInfo")
    Call<PaymentInfor> getPaymentInfo(@Header("Cookie") String cookie, @Body PaymentInforRequestBody body);
}
