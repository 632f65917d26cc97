/*
 * Relays a BasicInfoResponse from a Retrofit call into a MutableLiveData, where a successful
 * response's body is the value and null means any kind of error.
 */
package app.data;

import com.misalio.model.BasicInfoResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasicInfoCallback implements Callback<BasicInfoResponse> {
    public final MutableLiveData<BasicInfoResponse> result;

    public BasicInfoCallback(ShareRepository shareRepository, MutableLiveData<BasicInfoResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<BasicInfoResponse> call, Throwable t) {
        // The Throwable is dropped, so observers cannot tell a network failure from an HTTP error
        // status.
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<BasicInfoResponse> call, Response<BasicInfoResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
