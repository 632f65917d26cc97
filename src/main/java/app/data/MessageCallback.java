package app.data;

import com.misalio.model.MessageResponse;
import com.google.gson.Gson;

import e.r.q;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a MessageResponse for both 2xx and error replies. Null covers a network failure, an
 * absent error body, and a body that cannot be read or parsed.
 */
public class MessageCallback implements Callback<MessageResponse> {
    public final q<MessageResponse> result;
    public MessageCallback(FileServiceHolder fileServiceHolder, q<MessageResponse> result) {
        this.result = result;
    }
    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        result.j(null);
    }

    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()) {
            result.j(response.body());
        } else {
            MessageResponse data;
            try {
                Gson gson = new Gson();
                if (response.errorBody() != null) {
                    // Calling string() consumes the error body, so it is read only once.
                    data = gson.fromJson(response.errorBody().string(), MessageResponse.class);
                    result.j(data);
                } else {
                    result.j(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.j(null);
            }
        }
    }
}
