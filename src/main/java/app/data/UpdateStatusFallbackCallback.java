/*
 * Delivers an UpdateStatusResponse call to the supplied MutableLiveData: the body on success, and
 * null for any error status or transport failure.
 */
package app.data;

import com.misalio.model.UpdateStatusResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStatusFallbackCallback implements Callback<UpdateStatusResponse> {

    public final MutableLiveData callback;
    public UpdateStatusFallbackCallback(ApiClient client, MutableLiveData providerCallback){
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
        // Failures post null whatever their message; there is no code 201 object here.
        callback.setValue(null);
    }
}
