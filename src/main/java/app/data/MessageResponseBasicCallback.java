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

public class MessageResponseBasicCallback implements Callback<MessageResponse> {

    public final MutableLiveData callback;
    public MessageResponseBasicCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        // Only the code is set on this object, so observers tell it apart from a real reply by
        // code 201 alone.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.setValue(messageResponse);
        } else
            callback.setValue(null);
    }
}
