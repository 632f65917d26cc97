/*
 * Receives movies for MovieFinderFragment: it sets the progress view's visibility, then appends a
 * non-null list to the fragment's movies and redraws the adapter. Results are appended, not
 * swapped in, so repeated deliveries accumulate in the list.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.view.fragments.MovieFinderFragment;

import java.util.List;

public final class MovieListObserver implements Observer {
   public final MovieFinderFragment fragment;

   @Override
   public final void onChanged(Object object) {
      MovieFinderFragment fragment = this.fragment;
      List list = (List)object;
      fragment.progressLoading.setVisibility(8);
      if (list != null) {
         fragment.movies.addAll(list);
         fragment.movieAdapter.notifyDataSetChanged();
      }

   }

   public MovieListObserver(MovieFinderFragment fragment) {
      this.fragment = fragment;
   }
}
