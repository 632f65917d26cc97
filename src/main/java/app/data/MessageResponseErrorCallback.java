/*
 * Maps a MessageResponse call onto the supplied MutableLiveData, parsing the error body only for
 * statuses 400 and 403. Other error statuses post null. A transport failure whose message contains
 * "201" posts a new MessageResponse with code 201.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseErrorCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseErrorCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            // Example: a 404 or 500 reply skips parsing and posts null, while a 403 with a JSON
            // body reaches observers as a parsed MessageResponse.
            if (response.code() == 400 || response.code() == 403){
                try {
                    Gson gson = new Gson();
                    MessageResponse messageResponse = gson.fromJson(response.errorBody().string(),MessageResponse.class);
                    callback.setValue(messageResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unreadable or malformed error bodies post null, so the LiveData still
                    // receives one value for this call.
                    callback.setValue(null);
                }
            }
            else callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.setValue(messageResponse);
        } else
        callback.setValue(null);
    }
}
