package app.data;

import com.misalio.model.UpdateStatusResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStatusFallbackCallback implements Callback<UpdateStatusResponse> {

    public final q callback;
    public UpdateStatusFallbackCallback(ApiClient client, q providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<UpdateStatusResponse> call, Response<UpdateStatusResponse> response) {
        // Body on 2xx; null on any other status or on a network failure.
        if (response.isSuccessful()){
            callback.j(response.body());
        } else {
            callback.j(null);
        }
    }

    @Override
    public void onFailure(Call<UpdateStatusResponse> call, Throwable t) {
        callback.j(null);
    }
}
