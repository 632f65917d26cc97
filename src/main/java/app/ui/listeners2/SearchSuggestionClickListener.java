/*
 * Copies the tapped suggestion into the search field and moves the cursor to the end, using the
 * length read back from the field. It does not start a search itself.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.SearchContentFragment;

import app.ui.callbacks.ItemMoveListener;

public final class SearchSuggestionClickListener implements ItemMoveListener {

    public final SearchContentFragment fragment;

    public SearchSuggestionClickListener(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override
    public final void onItemMoved(int i) {
        SearchContentFragment searchContentFragment = this.fragment;
        searchContentFragment.edtSearch.setText(searchContentFragment.suggestionList.get(i));
        int length = searchContentFragment.edtSearch.getText().length();
        searchContentFragment.edtSearch.setSelection(length);
    }
}
