/*
 * Handles a tap on a folder cell in the grid adapter. While a selection is active (selectedCount
 * above zero) and the sorted flag is off, a tap toggles the folder's checked flag, moves
 * selectedCount and pendingCount together, and redraws the row. Otherwise the tap goes straight to
 * the adapter's callback.
 */
package app.listeners;

import android.view.View;

import app.event.MediaItem;
import com.misalio.adapters.GridFileAdapter;

public final class FolderClickListener implements View.OnClickListener {
    public final GridFileAdapter.FolderViewHolder holder;
    public final MediaItem item;

    public FolderClickListener(GridFileAdapter.FolderViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        GridFileAdapter.FolderViewHolder holder = this.holder;
        MediaItem item = this.item;
        // Without a callback the tap is ignored, even during a selection.
        if(holder.adapter.callback!=null) {
            if (holder.adapter.selectedCount > 0 && !holder.adapter.sorted) {
                // "Music" and "Photos" entries can't join a selection, so a tap on them during
                // selection does nothing.
                if(item.folder.equals("Music")||item.folder.equals("Photos")) return;
                // A hidden tick means this tap selects the folder. notifyItemChanged makes the
                // adapter bind the row again at its current position.
                if (holder.imgChooseFile.getVisibility() == View.GONE) {
                    GridFileAdapter.incrementSelectedCount(holder.adapter);
                    holder.adapter.pendingCount += 1;
                    item.checked = true;
                    holder.adapter.notifyItemChanged(holder.getAdapterPosition());
                }
                else {
                    GridFileAdapter.decrementSelectedCount(holder.adapter);
                    holder.adapter.pendingCount -= 1;
                    item.checked = false;
                    holder.adapter.notifyItemChanged(holder.getAdapterPosition());
                    // When the count falls to zero or below, fileLoader is told with true, and the
                    // callback below is not called.
                    if(holder.adapter.selectedCount<=0) {
                        holder.adapter.fileLoader.onItemChecked(holder.getAdapterPosition(), true);
                        return;
                    }
                }
            }
            // Reached on a plain tap, and after a toggle that leaves at least one item selected,
            // always with false.
            holder.adapter.callback.onItemChecked(holder.getAdapterPosition(), false);
        }
    }
}
