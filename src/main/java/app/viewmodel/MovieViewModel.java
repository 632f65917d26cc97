package app.viewmodel;

import com.misalio.model.Movie;

import app.data.MovieListCallback;
import app.data.ThuvienhdClient;

import e.r.q;
import e.r.w;

import java.util.List;
import java.util.Objects;

public class MovieViewModel extends w {
   public ThuvienhdClient repository;
   public q<Movie> movie;
   public q<List<Movie>> movieList;

   /**
    * Attaches the shared ThuvienhdClient and creates it on first use. It is skipped once
    * loadMovies has set movieList.
    */
   public void initRepository() {
      if (this.movieList == null) {
         if (ThuvienhdClient.instance == null) {
            ThuvienhdClient.instance = new ThuvienhdClient();
         }

         this.repository = ThuvienhdClient.instance;
      }
   }

   /**
    * query goes to the API unchanged. Each call swaps in a new movieList holder, and
    * initRepository must run first.
    */
   public void loadMovies(String query) {
      ThuvienhdClient client = this.repository;
      Objects.requireNonNull(client);
      q<List<Movie>> result = new q<>();
      client.api
         .getMovies(query)
         .enqueue(new MovieListCallback(client, result));
      this.movieList = result;
   }
}
