/*
 * Delivers a PaymentInfor call to the supplied MutableLiveData: the body on success, and null for
 * an HTTP error or a transport failure. Because both failure paths post null, observers cannot
 * tell a rejected request from one that never reached the server.
 */
package app.data;

import com.misalio.model.PaymentInfor;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentInfoCallback implements Callback<PaymentInfor> {

    public final MutableLiveData callback;
    public PaymentInfoCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<PaymentInfor> call, Response<PaymentInfor> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<PaymentInfor> call, Throwable t) {
        callback.setValue(null);
    }
}
