package app.data;

import com.misalio.model.CreatePaymentResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateFallbackCallback implements Callback<CreatePaymentResponse> {

    public final q callback;
    public PaymentCreateFallbackCallback(PaymentApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        // Body on 2xx, and null for every other status and for network failures, so null does not
        // separate the two.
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
