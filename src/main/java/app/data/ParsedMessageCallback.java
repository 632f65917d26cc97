/*
 * Relays a MessageResponse from a Retrofit call into a MutableLiveData while keeping as much error
 * detail as it can. A 2xx status publishes the body; an error status publishes the error body
 * parsed as MessageResponse; a transport failure whose message contains 201 publishes a stub coded
 * 201. Any other failure, and any error body that cannot be read, publishes null.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParsedMessageCallback implements Callback<MessageResponse> {
    public final MutableLiveData<MessageResponse> result;

    public ParsedMessageCallback(ShareRepository accountServiceHolder, MutableLiveData<MessageResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as code 201
            if (t.getMessage().contains("201")) {
                // The stub carries only the code, so observers read it as a status, not as
                // content.
                MessageResponse destFileResponse = new MessageResponse();
                destFileResponse.setCode(201);
                result.setValue(destFileResponse);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            MessageResponse destFileResponse;
            try {
                Gson gson = new Gson();
                // With no error body, string() is called on null and throws; the catch then
                // publishes null, just as it does for malformed JSON.
                destFileResponse = gson.fromJson(response.errorBody().string(), MessageResponse.class);
                result.setValue(destFileResponse);
            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
