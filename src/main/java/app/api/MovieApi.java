package app.api;

import com.misalio.model.Movie;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovieApi {
    @GET("movie/getMovies")
    Call<List<Movie>> getMovies(@Query("query") String query);

    @GET("movie/getMovie")
    Call<Movie> getMovie(@Query("id") String id);
}
