package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResponseLoggingCallback implements Callback<MessageResponse> {

    public final q callback;
    public MessageResponseLoggingCallback(FolderApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()){
            callback.j(response.body());
        } else {
            // A non-2xx body is parsed as MessageResponse. If it cannot be read or parsed, j still
            // receives null, so j is called exactly once on every path.
            try {
                Gson gson = new Gson();
                MessageResponse messageResponse = gson.fromJson(response.errorBody().string(),MessageResponse.class);
                callback.j(messageResponse);
            } catch (Exception e) {
                e.printStackTrace();
                callback.j(null);
            }
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        // Failure text containing "201" becomes a response with code 201.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            MessageResponse messageResponse = new MessageResponse();
            messageResponse.setCode(201);
            callback.j(messageResponse);
        } else
        callback.j(null);
    }
}
