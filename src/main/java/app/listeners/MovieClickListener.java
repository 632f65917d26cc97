/*
 * Reports a click on a movie row to the adapter's ItemRemoveListener, stored in its callback
 * field, with the row's position; nothing happens when callback is null.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.MovieAdapter;

import app.ui.callbacks.ItemRemoveListener;

/**
 * Listener handles the click event of a movie item.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MovieAdapter adapter;
    public final MovieAdapter.MovieViewHolder viewHolder;

    public MovieClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ItemRemoveListener callback = adapter.callback;
        if (callback != null) {
            // The position is read at click time and can be NO_POSITION (-1) while a layout update
            // is pending.
            callback.onItemRemoved(viewHolder.getAdapterPosition());
        }
    }
}
