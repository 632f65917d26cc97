package app.data;

import com.misalio.model.Movie;

import e.r.q;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a single Movie to result, and a network failure passes null.
 */
public class MovieCallback implements Callback<Movie> {
    public final q<Movie> result;

    public MovieCallback(MovieSiteClient movieSiteClient, q<Movie> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Movie> call, Throwable t) {
        result.j(null);
    }

    @Override
    public void onResponse(Call<Movie> call, Response<Movie> response) {
        // A 2xx reply without a body passes null.
        if (response.isSuccessful()) {
            result.j(response.body());
        }
    }
}
