/*
 * Delivers a create-payment call to the supplied MutableLiveData: the body on a 2xx reply, and
 * null for an HTTP error or transport failure. LiveData.setValue requires the main thread, which
 * is where Retrofit's default Android executor runs these callbacks.
 */
package app.data;

import com.misalio.model.CreatePaymentResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateCallback implements Callback<CreatePaymentResponse> {

    public final MutableLiveData callback;
    public PaymentCreateCallback(FileHostClient client, MutableLiveData providerCallback){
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
        callback.setValue(null);
    }
}
