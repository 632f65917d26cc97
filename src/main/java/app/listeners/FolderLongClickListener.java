/*
 * Handles a long press on a folder cell in the grid adapter, which starts or changes a selection.
 * It toggles the folder's checked flag, moves selectedCount and pendingCount together, rebinds the
 * row, and reports to fileLoader. It does nothing without a fileLoader, while the sorted flag is
 * set, or for "Music" and "Photos" entries, and it returns true in every case.
 */
package app.listeners;

import android.view.View;

import app.event.MediaItem;
import com.misalio.adapters.GridFileAdapter;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final GridFileAdapter.FolderViewHolder holder;
    public final MediaItem item;

    public FolderLongClickListener(GridFileAdapter.FolderViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        GridFileAdapter.FolderViewHolder holder = this.holder;
        MediaItem item = this.item;
        if(holder.adapter.fileLoader!=null) {
            if(!(holder.adapter.sorted||item.folder.equals("Music")||item.folder.equals("Photos")))
            {
                // The tick's current visibility decides the direction: a hidden tick means this
                // press selects the folder.
                if(holder.imgChooseFile.getVisibility() == View.GONE) {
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
                    // When the selected count drops to zero or below, true is reported and the
                    // method returns, so the false report below is skipped.
                    if(holder.adapter.selectedCount<=0) {
                        holder.adapter.fileLoader.onItemChecked(holder.getAdapterPosition(), true);
                        return true;
                    }
                }
                // Reports false after any toggle that leaves at least one item selected.
                holder.adapter.fileLoader.onItemChecked(holder.getAdapterPosition(), false);
            }
        }
        return true;
    }
}
