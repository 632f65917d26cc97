package app.data;

import com.misalio.model.MessageResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseBasicCallback implements Callback<MessageResponse> {

    public final q callback;
    public MessageResponseBasicCallback(FolderApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.j(response.body());
        } else {
            // Unlike the Gson variants, this one never reads the error body; any non-2xx reply
            // gives null.
            callback.j(null);
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        // A failure message containing "201" yields a response holding only code 201. A null
        // message gives null.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.j(messageResponse);
        } else
            callback.j(null);
    }
}
