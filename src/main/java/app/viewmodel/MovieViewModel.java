/*
 * Fetches a movie list through the shared MovieSiteClient and publishes it in a LiveData created
 * for each call. initRepository must run first, and it binds the client only while movieList is
 * null.
 */
package app.viewmodel;

import com.misalio.model.Movie;

import app.data.MovieListCallback;
import app.data.MovieSiteClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Objects;

public class MovieViewModel extends ViewModel {
   public MovieSiteClient repository;
   public MutableLiveData<Movie> movie;
   public MutableLiveData<List<Movie>> movieList;

   public void initRepository() {
      // Once movieList is set, repository is not rebound.
      if (this.movieList == null) {
         if (MovieSiteClient.instance == null) {
            MovieSiteClient.instance = new MovieSiteClient();
         }

         this.repository = MovieSiteClient.instance;
      }
   }

   /**
    * The query string is passed unchanged to getMovies.
    */
   public void loadMovies(String query) {
      MovieSiteClient client = this.repository;
      Objects.requireNonNull(client);
      MutableLiveData<List<Movie>> result = new MutableLiveData<>();
      client.api
         .getMovies(query)
         .enqueue(new MovieListCallback(client, result));
      // Each call replaces movieList, so observers must re-attach.
      this.movieList = result;
   }
}
