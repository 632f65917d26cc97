/*
 * Feeds a MessageResponse call into the supplied MutableLiveData. It posts the body on success,
 * the error body parsed as MessageResponse for any HTTP error status, and null when that parse
 * fails.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseGsonFallbackCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseGsonFallbackCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            try {
                Gson gson = new Gson();
                // Status codes are not distinguished, so a 400 and a 500 with JSON bodies both
                // reach observers as parsed objects.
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
        // Transport failures always post null whatever their message, with no code 201 object.
        callback.setValue(null);
    }
}
