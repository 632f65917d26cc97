/*
 * Publishes an AppConfigResponse from a Retrofit call into a MutableLiveData, with null standing
 * for a network failure, an HTTP error status, or a successful response that has no body.
 */
package app.data;

import com.misalio.model.AppConfigResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppConfigCallback implements Callback<AppConfigResponse> {
    public final MutableLiveData<AppConfigResponse> result;

    public AppConfigCallback(ApiClient2 apiClient2, MutableLiveData<AppConfigResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<AppConfigResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<AppConfigResponse> call, Response<AppConfigResponse> response) {
        // isSuccessful holds for status codes 200 through 299.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
