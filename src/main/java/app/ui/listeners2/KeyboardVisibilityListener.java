/*
 * Hides SearchContentFragment's suggestion list when the soft keyboard closes, but only while the
 * list is visible. Opening the keyboard does not show the list again.
 */
package app.ui.listeners2;

import android.view.View;

import com.misalio.view.fragments.SearchContentFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.Objects;

public final class KeyboardVisibilityListener implements KeyboardVisibilityEventListener {

    public final SearchContentFragment fragment;

    public KeyboardVisibilityListener(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        SearchContentFragment searchContentFragment = this.fragment;
        Objects.requireNonNull(searchContentFragment);
        if (!visible && searchContentFragment.recyclerSuggestion.getVisibility() == View.VISIBLE) {
            searchContentFragment.recyclerSuggestion.setVisibility(View.GONE);
        }
    }
}
