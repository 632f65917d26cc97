package app.ui.listeners2;

import com.misalio.view.fragments.MovieFinderFragment;

import java.util.List;

public final class MovieListObserver implements e.r.r {
   public final MovieFinderFragment fragment;

   @Override
   public final void a(Object object) {
      MovieFinderFragment fragment = this.fragment;
      List list = (List)object;
      // The progress view changes even for a null list. Results are appended, so earlier movies
      // stay.
      fragment.progressLoading.setVisibility(8);
      if (list != null) {
         fragment.movies.addAll(list);
         fragment.movieAdapter.d.b();
      }

   }

   public MovieListObserver(MovieFinderFragment fragment) {
      this.fragment = fragment;
   }
}
