/*
 * Delivers a TotalFolderResponse call to the supplied MutableLiveData. It posts the body on
 * success and null on any HTTP error status. On a transport failure it posts a new
 * TotalFolderResponse with code 201 when the message contains "201", and null otherwise.
 */
package app.data;

import com.misalio.model.TotalFolderResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalFolderCallback implements Callback<TotalFolderResponse> {

    public final MutableLiveData callback;
    public TotalFolderCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<TotalFolderResponse> call, Response<TotalFolderResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<TotalFolderResponse> call, Throwable t) {
        // Only the code is set on this object, so observers recognise this case solely by code
        // 201.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            TotalFolderResponse response = new TotalFolderResponse();
            response.setCode(201);
            callback.setValue(response);
        } else
        callback.setValue(null);
    }
}
