package app.data;

import com.misalio.model.CreatePaymentResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateRetryCallback implements Callback<CreatePaymentResponse> {

    public final q callback;
    /**
     * client is ignored; only providerCallback is kept.
     */
    public PaymentCreateRetryCallback(PaymentApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        // Non-2xx statuses and transport failures both give null.
        if (response.isSuccessful()){
            callback.j(response.body());
        } else {
            callback.j(null);
        }
    }

    @Override
    public void onFailure(Call<CreatePaymentResponse> call, Throwable t) {
        callback.j(null);
    }
}
