/*
 * Delivers a CreatePaymentResponse call to the supplied MutableLiveData: the body on a 2xx reply,
 * and null on any other status or transport failure.
 */
package app.data;

import com.misalio.model.CreatePaymentResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentCreateRetryCallback implements Callback<CreatePaymentResponse> {

    public final MutableLiveData callback;
    public PaymentCreateRetryCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CreatePaymentResponse> call, Response<CreatePaymentResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            // The error body is left unread, so any server message it holds never reaches
            // observers; only null is posted.
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<CreatePaymentResponse> call, Throwable t) {
        callback.setValue(null);
    }
}
