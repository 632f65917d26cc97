/*
 * Relays a FileFavoriteResponse from a Retrofit call into a MutableLiveData. Successful bodies
 * pass through unchanged; on an error status the error body is parsed into the same type and
 * published, so callers read the server's own error fields instead of getting null.
 */
package app.data;

import com.misalio.model.FileFavoriteResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileFavoriteCallback implements Callback<FileFavoriteResponse> {
    public final MutableLiveData<FileFavoriteResponse> result;

    public FileFavoriteCallback(AccountServiceHolder accountServiceHolder, MutableLiveData<FileFavoriteResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<FileFavoriteResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<FileFavoriteResponse> call, Response<FileFavoriteResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            FileFavoriteResponse data;
            try {
                Gson gson = new Gson();
                // A missing error body or unparseable JSON throws here, and the catch turns either
                // case into null.
                data = gson.fromJson(response.errorBody().string(), FileFavoriteResponse.class);
                result.setValue(data);
            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
