/*
 * Opens the link chooser for a tapped movie. The movie at position i in the finder's list goes
 * into a Bundle under "KEY_MOVIE". A new ChooseLinkFragment with that bundle is then added through
 * MainActivity under the tag "FragmentChooseLink".
 */
package app.ui.listeners2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.misalio.model.Movie;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.ChooseLinkFragment;
import com.misalio.view.fragments.MovieFinderFragment;

import app.ui.callbacks.ItemRemoveListener;

public final class MovieToLinkOpener implements ItemRemoveListener {

    public final MovieFinderFragment fragment;

    public MovieToLinkOpener(MovieFinderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemRemoved(int i) {
        // If the host is not a MainActivity, nothing happens. A null activity also fails this
        // instanceof test.
        if (fragment.getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) fragment.getActivity();
            Movie movie = fragment.movies.get(i);
            Fragment chooseLinkFragment = new ChooseLinkFragment();
            Bundle bundle = new Bundle();
            // The movie is stored by serialization under this key.
            bundle.putSerializable("KEY_MOVIE", movie);
            chooseLinkFragment.setArguments(bundle);
            activity.addFragment(chooseLinkFragment, "FragmentChooseLink");
        }
    }
}
