/*
 * Forwards a tap on an offline-file row to the adapter's folderListener as an item-removed event
 * with the row's current adapter position. Nothing happens when no listener is set.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.FileOfflineAdapter;

public final class FileOfflineClickListener implements View.OnClickListener {
    public final FileOfflineAdapter adapter;

    public final FileOfflineAdapter.FileViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        FileOfflineAdapter adapter = this.adapter;
        RecyclerView.ViewHolder itemViewHolder = viewHolder;
        ItemRemoveListener itemRemoveListener = adapter.folderListener;
        if (itemRemoveListener != null) {
            // The position is read at tap time, so it follows row moves since binding. It is
            // RecyclerView.NO_POSITION (-1) while an update is pending, and that value is passed
            // on as is.
            itemRemoveListener.onItemRemoved(itemViewHolder.getAdapterPosition());
        }
    }

    public FileOfflineClickListener(FileOfflineAdapter adapter, FileOfflineAdapter.FileViewHolder fileViewHolder) {
        this.adapter = adapter;
        viewHolder = fileViewHolder;
    }
}
