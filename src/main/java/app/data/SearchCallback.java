/*
 * Relays a NewSearchContentResponse from a Retrofit call into a MutableLiveData, writing each
 * callback to the error log. The body is published on a 2xx status; null is published on a
 * transport failure or an error status.
 */
package app.data;

import android.util.Log;

import com.misalio.model.NewSearchContentResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCallback implements Callback<NewSearchContentResponse> {
    public final MutableLiveData<NewSearchContentResponse> result;

    public SearchCallback(FileSearchClient fileSearchClient, MutableLiveData<NewSearchContentResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<NewSearchContentResponse> call, Throwable t) {
        Log.e("Khoa", "onFailure");
        result.setValue(null);
        // String.valueOf turns a null message into the text null, so this line cannot throw.
        Log.e("Khoa", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<NewSearchContentResponse> call, Response<NewSearchContentResponse> response) {
        Log.e("Khoa", "onResponse");
        if (response.isSuccessful()) {
            // The whole Response is logged through its toString, not the parsed body.
            Log.e("Khoa", "isSuccessful" + response);
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
