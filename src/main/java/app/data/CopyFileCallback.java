/*
 * Delivers the result of a CopyFileResponse call to the supplied MutableLiveData: the body on
 * success, a new CopyFileResponse with code 201 when a failure message contains "201", and null
 * otherwise.
 */
package app.data;

import com.misalio.model.CopyFileResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CopyFileCallback implements Callback<CopyFileResponse> {

    public final MutableLiveData callback;
    public CopyFileCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CopyFileResponse> call, Response<CopyFileResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            // Every non-2xx status posts null, and the error body is never read.
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<CopyFileResponse> call, Throwable t) {
        // contains is a substring test, so "201" inside a longer number also matches; a failure
        // with no message posts null.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            CopyFileResponse response = new CopyFileResponse();
            response.setCode(201);
            callback.setValue(response);
        } else
            callback.setValue(null);
    }
}
