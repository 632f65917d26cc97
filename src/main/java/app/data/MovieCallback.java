/*
 * Publishes one Movie from a Retrofit call into a MutableLiveData, with null for any failure or
 * error status.
 */
package app.data;

import com.misalio.model.Movie;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieCallback implements Callback<Movie> {
    public final MutableLiveData<Movie> result;

    public MovieCallback(MovieSiteClient movieSiteClient, MutableLiveData<Movie> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Movie> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<Movie> call, Response<Movie> response) {
        // A 2xx response with no body also publishes null.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
