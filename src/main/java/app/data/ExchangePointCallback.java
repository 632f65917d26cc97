/*
 * Publishes an ExchangePointFxuResponse from a Retrofit call into a MutableLiveData. On an error
 * status it reads the error body as the same type, so observers can get a populated object even
 * when the request failed, and null only when the call itself failed or the error body cannot be
 * read.
 */
package app.data;

import com.misalio.model.ExchangePointFxuResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangePointCallback implements Callback<ExchangePointFxuResponse> {
    public final MutableLiveData<ExchangePointFxuResponse> result;

    public ExchangePointCallback(FileHostClient fileHostClient, MutableLiveData<ExchangePointFxuResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<ExchangePointFxuResponse> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<ExchangePointFxuResponse> call, Response<ExchangePointFxuResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            ExchangePointFxuResponse data;
            try {
                Gson gson = new Gson();
                // With no error body, calling string() on null throws, and like malformed JSON
                // this lands in the catch and publishes null.
                data = gson.fromJson(response.errorBody().string(), ExchangePointFxuResponse.class);
                result.setValue(data);

            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
