/*
 * Relays a MessageResponse from a Retrofit call into a MutableLiveData. A 2xx status publishes the
 * body, an error status publishes the error body parsed as MessageResponse, and a transport
 * failure publishes null, as do a missing error body and a read or parse error.
 */
package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageCallback implements Callback<MessageResponse> {
    public final MutableLiveData<MessageResponse> result;
    public MessageCallback(FileServiceHolder fileServiceHolder, MutableLiveData<MessageResponse> result) {
        this.result = result;
    }
    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            MessageResponse data;
            try {
                Gson gson = new Gson();
                if (response.errorBody() != null) {
                    // string() consumes the error body, so it can be read only once per response.
                    data = gson.fromJson(response.errorBody().string(), MessageResponse.class);
                    result.setValue(data);
                } else {
                    result.setValue(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
