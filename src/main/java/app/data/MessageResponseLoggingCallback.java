/*
 * Routes a MessageResponse call to the supplied MutableLiveData. It posts the body on success, the
 * parsed error body on any HTTP error, and null when that parse fails. On a transport failure it
 * posts a new MessageResponse with code 201 if the message contains "201", else null.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseLoggingCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseLoggingCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            try {
                Gson gson = new Gson();
                // A 400 and a 500 are parsed alike; a JSON body of another shape yields an object
                // whose fields keep their defaults.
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
        // contains is a substring test, so "201" anywhere in the message selects the code 201
        // object.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.setValue(messageResponse);
        } else
        callback.setValue(null);
    }
}
