/*
 * Passes a click on a search suggestion row to the adapter's ItemMoveListener as onItemMoved with
 * the row's position; nothing happens when no listener is set.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.SuggesionAdapter;

import app.ui.callbacks.ItemMoveListener;

/**
 * Listener handles the click event of the search suggestions.
 */
public final class SearchSuggestionClickListener implements View.OnClickListener {
    public final SuggesionAdapter adapter;
    public final SuggesionAdapter.SearchSuggestionViewHolder viewHolder;

    public SearchSuggestionClickListener(SuggesionAdapter adapter, SuggesionAdapter.SearchSuggestionViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ItemMoveListener listener = adapter.listener;
        if (listener != null) {
            // The position comes from the holder at click time, not from bind time, and can be
            // NO_POSITION (-1) during a pending layout.
            listener.onItemMoved(viewHolder.getAdapterPosition());
        }
    }
}
