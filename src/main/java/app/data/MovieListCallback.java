/*
 * Moves a list of Movie from a Retrofit call into a MutableLiveData: the list on a 2xx status,
 * null on a failure or an error status.
 */
package app.data;

import com.misalio.model.Movie;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieListCallback implements Callback<List<Movie>> {
    public final MutableLiveData<List<Movie>> result;

    public MovieListCallback(MovieSiteClient movieSiteClient, MutableLiveData<List<Movie>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<Movie>> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<List<Movie>> call, Response<List<Movie>> response) {
        if (response.isSuccessful()) {
            // An empty list and null mean different things here: no items versus a failed request.
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
