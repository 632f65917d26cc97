/*
 * Forwards a tap on an offline-file item to the adapter's fileListener as an item-moved event with
 * the row's current adapter position. Nothing happens when no listener is set.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemMoveListener;
import com.misalio.adapters.FileOfflineAdapter;

public final class FileOfflineItemClickListener implements View.OnClickListener {
    public final FileOfflineAdapter adapter;

    public final FileOfflineAdapter.FileViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        FileOfflineAdapter adapter = this.adapter;
        RecyclerView.ViewHolder itemViewHolder = viewHolder;
        ItemMoveListener itemMoveListener = adapter.fileListener;
        if (itemMoveListener != null) {
            // The position is read at tap time, not at binding, so it follows moves. It is -1
            // (NO_POSITION) while an adapter update is pending, and that value is passed on
            // unchanged.
            itemMoveListener.onItemMoved(itemViewHolder.getAdapterPosition());
        }
    }

    public FileOfflineItemClickListener(FileOfflineAdapter adapter, FileOfflineAdapter.FileViewHolder fileViewHolder) {
        this.adapter = adapter;
        viewHolder = fileViewHolder;
    }
}
