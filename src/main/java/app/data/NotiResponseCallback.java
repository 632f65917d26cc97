/*
 * Delivers a NotiResponse call's body to the supplied MutableLiveData on success. It posts null on
 * an HTTP error or a transport failure, so observers get the same null for both cases and cannot
 * tell them apart.
 */
package app.data;

import com.misalio.model.NotiResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotiResponseCallback implements Callback<NotiResponse> {

    public final MutableLiveData callback;
    public NotiResponseCallback(ApiClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<NotiResponse> call, Response<NotiResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<NotiResponse> call, Throwable t) {
        callback.setValue(null);
    }
}
