package app.data;

import com.misalio.model.UpdateStatusResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateStatusCallback implements Callback<UpdateStatusResponse> {

    public final q callback;
    /**
     * client is not stored.
     */
    public UpdateStatusCallback(ApiClient client, q providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<UpdateStatusResponse> call, Response<UpdateStatusResponse> response) {
        // Any non-2xx status and any network failure reach j as null, so null alone does not tell
        // them apart.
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
