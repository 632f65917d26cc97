/*
 * Reports a click on a film chooser row to the adapter's ItemRemoveListener with the row's
 * position; nothing happens when the adapter has no listener set.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ChooserFilmAdapter;

import app.ui.callbacks.ItemRemoveListener;

/**
 * Listener handles the click event of a film chooser item.
 */
public final class FilmChooserClickListener implements View.OnClickListener {
    public final ChooserFilmAdapter adapter;
    public final ChooserFilmAdapter.FilmChooserViewholder viewHolder;

    public FilmChooserClickListener(ChooserFilmAdapter adapter, ChooserFilmAdapter.FilmChooserViewholder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ItemRemoveListener listener = adapter.listener;
        if (listener != null) {
            // getAdapterPosition is read at click time, so it follows rows that moved since
            // binding; it can be NO_POSITION (-1) while a layout update is pending.
            listener.onItemRemoved(viewHolder.getAdapterPosition());
        }
    }
}
