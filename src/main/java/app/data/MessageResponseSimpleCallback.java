/*
 * Passes a MessageResponse call's result to the supplied MutableLiveData. It posts the body on
 * success and null on any HTTP error status. On a transport failure it posts a new MessageResponse
 * with code 201 when the message contains "201", and null otherwise.
 */
package app.data;

import com.misalio.model.MessageResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseSimpleCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseSimpleCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            // The status and error body are dropped, so a 400 and a 500 look the same to
            // observers.
            callback.setValue(null);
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
