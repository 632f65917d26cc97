/*
 * Delivers an UpdateStatusResponse call to the supplied MutableLiveData: the body on a 2xx reply,
 * and null on an HTTP error or transport failure. The error body is never read, so any server
 * explanation is dropped.
 */
package app.data;

import com.misalio.model.UpdateStatusResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStatusCallback implements Callback<UpdateStatusResponse> {

    public final MutableLiveData callback;
    public UpdateStatusCallback(ApiClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<UpdateStatusResponse> call, Response<UpdateStatusResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<UpdateStatusResponse> call, Throwable t) {
        callback.setValue(null);
    }
}
