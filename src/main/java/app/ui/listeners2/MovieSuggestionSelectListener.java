/*
 * When the suggestion at a position is chosen in MovieFinderFragment, its text is copied into the
 * search field and the cursor is placed after the last character, e.g. "Alien" leaves it at 5.
 */
package app.ui.listeners2;

import app.ui.callbacks.ItemMoveListener;

import com.misalio.view.fragments.MovieFinderFragment;

public final class MovieSuggestionSelectListener implements ItemMoveListener {
   public final MovieFinderFragment fragment;

   @Override
   public final void onItemMoved(int position) {
      MovieFinderFragment fragment = this.fragment;
      fragment.edtSearch.setText(fragment.suggestions.get(position));
      int length = fragment.edtSearch.getText().length();
      fragment.edtSearch.setSelection(length);
   }

   public MovieSuggestionSelectListener(MovieFinderFragment fragment) {
      this.fragment = fragment;
   }
}
