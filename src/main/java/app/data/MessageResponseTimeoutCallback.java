/*
 * Hands a MessageResponse call's result to the supplied MutableLiveData, one value per call. The
 * value is the body on success or a parsed error body on an HTTP error. Otherwise it is null, or a
 * new MessageResponse with code 201 when a transport failure's message contains "201".
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseTimeoutCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseTimeoutCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            // Error replies are parsed from the error body, so they reach j as a parsed
            // MessageResponse; a body that cannot be parsed gives null.
            try {
                Gson gson = new Gson();
                // string() consumes the error body stream, so it can be read only this once; a
                // read failure or malformed JSON goes to the catch below.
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
        // contains is a substring test, so "201" inside a longer number in the message also
        // selects the code 201 object.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.setValue(messageResponse);
        } else callback.setValue(null);
    }
}
