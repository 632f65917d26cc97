/*
 * Publishes a KeywordResponse from a Retrofit call into a MutableLiveData, using the body on a 2xx
 * status and null for failures and error statuses alike.
 */
package app.data;

import com.misalio.model.KeywordResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeywordCallback implements Callback<KeywordResponse> {
    public final MutableLiveData<KeywordResponse> result;

    public KeywordCallback(FileSearchClient fileSearchClient, MutableLiveData<KeywordResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<KeywordResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<KeywordResponse> call, Response<KeywordResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
