/*
 * Hides the movie suggestion list when the keyboard state listener reports z as false.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.MovieFinderFragment;

import app.util.KeyboardStateListener;

public final class SuggestionHideListener implements KeyboardStateListener {
    public final MovieFinderFragment fragment;

    public SuggestionHideListener(MovieFinderFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // The list is hidden only when z is false and the list is VISIBLE (0). A true z leaves it
        // as it is.
        if (!z && fragment.recyclerSuggestion.getVisibility() == 0) {
            fragment.recyclerSuggestion.setVisibility(8);
        }
    }
}
