/*
 * Delivers a CreatePaymentResponse call to the supplied MutableLiveData, as PaymentCreateCallback
 * does: the body on success, and null on any error status or transport failure.
 */
package app.data;

import com.misalio.model.CreatePaymentResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateFallbackCallback implements Callback<CreatePaymentResponse> {

    public final MutableLiveData callback;
    public PaymentCreateFallbackCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<CreatePaymentResponse> call, Throwable t) {
        // No status or message is kept, so a timeout and a 500 reply both reach observers as the
        // same null.
        callback.setValue(null);
    }
}
