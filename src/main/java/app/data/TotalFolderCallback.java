package app.data;

import com.misalio.model.TotalFolderResponse;

import e.r.q;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TotalFolderCallback implements Callback<TotalFolderResponse> {

    public final q callback;
    public TotalFolderCallback(FolderApi client, q providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<TotalFolderResponse> call, Response<TotalFolderResponse> response) {
        if (response.isSuccessful()){
            callback.j(response.body());
        } else {
            callback.j(null);
        }
    }

    @Override
    public void onFailure(Call<TotalFolderResponse> call, Throwable t) {
        // Substring match on "201": such a failure becomes a TotalFolderResponse with only its
        // code set to 201. Non-2xx replies and other failures give null.
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            TotalFolderResponse response = new TotalFolderResponse();
            response.setCode(201);
            callback.j(response);
        } else
        callback.j(null);
    }
}
