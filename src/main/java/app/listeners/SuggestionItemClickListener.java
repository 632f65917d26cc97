/*
 * Passes a click on a search suggestion to the adapter's clickListener as onItemRemoved with the
 * row's position; nothing happens when clickListener is null. It uses a different field and
 * callback from the other suggestion listener, which calls listener.onItemMoved.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.SuggesionAdapter;

import app.ui.callbacks.ItemRemoveListener;

/**
 * Listener forwards a click on a search suggestion to the adapter's click listener.
 */
public final class SuggestionItemClickListener implements View.OnClickListener {
    public final SuggesionAdapter adapter;
    public final SuggesionAdapter.SearchSuggestionViewHolder viewHolder;

    public SuggestionItemClickListener(SuggesionAdapter adapter, SuggesionAdapter.SearchSuggestionViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ItemRemoveListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // The position is read at click time and can be NO_POSITION (-1) while a layout update
            // is pending.
            clickListener.onItemRemoved(viewHolder.getAdapterPosition());
        }
    }
}
