/*
 * Feeds a MessageResponse call into the supplied MutableLiveData: the body on success, the error
 * body parsed as MessageResponse for any HTTP error status, and null when that parse fails or the
 * request never completes.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseGsonCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseGsonCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            try {
                Gson gson = new Gson();
                // Every non-2xx status is parsed, so a 500 with a JSON body arrives as a
                // MessageResponse; observers must inspect its contents rather than test for null.
                MessageResponse messageResponse = gson.fromJson(response.errorBody().string(),MessageResponse.class);
                callback.setValue(messageResponse);
            } catch (Exception e) {
                e.printStackTrace();
                callback.setValue(null);
            }
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        // No "201" check is made here; any transport failure posts null.
        callback.setValue(null);
    }
}
