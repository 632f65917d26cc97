/*
 * Applies a tapped search suggestion. It hides the keyboard, puts the suggestion text in the
 * search box, runs a search for that text and hides the suggestion list.
 */
package app.ui.listeners2;

import android.view.inputmethod.InputMethodManager;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.view.fragments.MovieFinderFragment;

public final class MovieSuggestionClickListener implements ItemRemoveListener {
    public final MovieFinderFragment fragment;

    public MovieSuggestionClickListener(MovieFinderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemRemoved(int i) {
        ((InputMethodManager) fragment.getContext().getSystemService("input_method"))
                .hideSoftInputFromWindow(fragment.edtSearch.getWindowToken(), 0);
        // i indexes fragment.suggestions.
        fragment.edtSearch.setText(fragment.suggestions.get(i));
        // The query is read back from the box, so it is the text set just above.
        fragment.searchMovies(fragment.edtSearch.getText().toString());
        fragment.recyclerSuggestion.setVisibility(8);
    }
}
