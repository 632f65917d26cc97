package app.data;

import com.misalio.model.CreatePaymentResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateCallback implements Callback<CreatePaymentResponse> {

    public final q callback;
    public PaymentCreateCallback(PaymentApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        // Only a 2xx body is passed on. The error body is never read, so the cause of a rejected
        // request is not reported.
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
