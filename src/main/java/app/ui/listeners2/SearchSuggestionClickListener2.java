/*
 * Applies a tapped suggestion in four steps: it hides the keyboard, copies the suggestion into the
 * search box, runs the search and hides the suggestion list.
 */
package app.ui.listeners2;

import android.view.inputmethod.InputMethodManager;

import app.ui.callbacks.ItemRemoveListener;

import com.misalio.view.fragments.SearchContentFragment;

public final class SearchSuggestionClickListener2 implements ItemRemoveListener {
   public final SearchContentFragment fragment;

   public SearchSuggestionClickListener2(SearchContentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemRemoved(int position) {
      // The keyboard is dismissed through the search box's window token, and the service is looked
      // up by the string "input_method", which is Context.INPUT_METHOD_SERVICE.
      SearchContentFragment searchFragment = this.fragment;
      ((InputMethodManager)searchFragment.getContext().getSystemService("input_method"))
         .hideSoftInputFromWindow(searchFragment.edtSearch.getWindowToken(), 0);
      searchFragment.edtSearch.setText(searchFragment.suggestionList.get(position));
      searchFragment.performSearch();
      // 8 is View.GONE, so the suggestion list also stops taking layout space.
      searchFragment.recyclerSuggestion.setVisibility(8);
   }
}
