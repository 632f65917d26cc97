/*
 * Feeds a CheckFileExsistResponse from a Retrofit call into a MutableLiveData, publishing the body
 * on success and null on a failed call or an error status.
 */
package app.data;

import com.misalio.model.CheckFileExsistResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckFileExistCallback implements Callback<CheckFileExsistResponse> {
    public final MutableLiveData<CheckFileExsistResponse> result;

    public CheckFileExistCallback(ShareRepository shareRepository, MutableLiveData<CheckFileExsistResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<CheckFileExsistResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<CheckFileExsistResponse> call, Response<CheckFileExsistResponse> response) {
        // On a 2xx status with an empty body, response.body() is null, so null is published here
        // as well.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
