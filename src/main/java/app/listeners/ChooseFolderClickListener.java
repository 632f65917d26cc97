package app.listeners;

import android.view.View;

import com.misalio.adapters.ChooseFolderAdapter;

import java.util.Objects;

import app.ui.callbacks.ItemCheckListener;

/**
 * Listener handles the click event of the bottomsheet folder items list.
 */
public final class ChooseFolderClickListener implements View.OnClickListener {
    public final ChooseFolderAdapter adapter;
    public final ChooseFolderAdapter.FileViewHolder viewHolder;

    public ChooseFolderClickListener(ChooseFolderAdapter adapter, ChooseFolderAdapter.FileViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ChooseFolderAdapter adapter = this.adapter;
        ChooseFolderAdapter.FileViewHolder viewHolder = this.viewHolder;
        Objects.requireNonNull(adapter);
        // Marks the clicked row as the one selected position, then tells the listener that
        // position with false. adapter.notifyDataSetChanged() runs only after both steps.
        adapter.selectedPosition = viewHolder.getAdapterPosition();
        ItemCheckListener listener = adapter.listener;
        if (listener != null)
            listener.onItemChecked(viewHolder.getAdapterPosition(), false);
        adapter.notifyDataSetChanged();
    }
}
