/*
 * Fills the search suggestions from a keyword response and ignores null responses. If the search
 * field text equals "", the suggestion list and cancel icon are hidden and the old suggestions
 * stay untouched. Otherwise suggestionList is replaced with the response keywords and its adapter
 * is refreshed.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.model.KeywordResponse;
import com.misalio.view.fragments.SearchContentFragment;

import java.util.Objects;
import app.support.FacebookParams;

public final class KeywordCallback implements Observer {

    public final SearchContentFragment fragment;

    public KeywordCallback(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchContentFragment searchContentFragment = this.fragment;
        KeywordResponse keywordResponse = (KeywordResponse) obj;
        Objects.requireNonNull(searchContentFragment);
        if (keywordResponse != null) {
            // A response that arrives after the field was cleared does not refill the suggestions.
            if (FacebookParams.textEquals(searchContentFragment.edtSearch, "")) {
                searchContentFragment.recyclerSuggestion.setVisibility(View.GONE);
                searchContentFragment.imgCancel.setVisibility(View.GONE);
                return;
            }
            // Clearing before addAll replaces the previous suggestions instead of appending to
            // them.
            searchContentFragment.suggestionList.clear();
            searchContentFragment.suggestionList.addAll(keywordResponse.toListKeyword());
            searchContentFragment.suggestionAdapter.notifyDataSetChanged();
        }
    }
}
