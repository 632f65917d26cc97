/*
 * Handles a long press on a list-adapter row, which starts or edits a selection. Unless
 * selectionEnabled is set or the item is a "Music" or "Photos" entry, it swaps the row between the
 * folder icon and the tick, moves selectedCount, and moves selectedFileCount for items with
 * rotation 0. It then reports to the adapter's longClickListener. Nothing happens without that
 * listener, and it returns true in every case.
 */
package app.listeners;

import android.view.View;

import app.event.MediaItem;
import com.misalio.adapters.ListFileAdapter;

public final class ListFileLongClickListener implements View.OnLongClickListener {
    public final ListFileAdapter.FileViewHolder holder;
    public final MediaItem item;

    public ListFileLongClickListener(ListFileAdapter.FileViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        ListFileAdapter.FileViewHolder holder = this.holder;
        MediaItem item = this.item;
        if(holder.adapter.longClickListener!=null) {
            if(!(holder.adapter.selectionEnabled||item.folder.equals("Music")||item.folder.equals("Photos")))
            {
                // The folder icon being visible means the row is not yet selected, so this press
                // selects it.
                if(holder.imgFolder.getVisibility() == View.VISIBLE) {
                    holder.adapter.selectedCount += 1;
                    if(item.rotation == 0) holder.adapter.selectedFileCount += 1;
                    item.checked = true;
                    holder.imgFolder.setVisibility(View.GONE);
                    holder.imgChooseFile.setVisibility(View.VISIBLE);
                }
                else {
                    holder.adapter.selectedCount -= 1;
                    // selectedFileCount changes only for rotation-0 items, so it never exceeds
                    // selectedCount when every change goes through these listeners.
                    if(item.rotation == 0) holder.adapter.selectedFileCount -= 1;
                    item.checked = false;
                    holder.imgFolder.setVisibility(View.VISIBLE);
                    holder.imgChooseFile.setVisibility(View.GONE);
                    // At zero or below, true is reported and the method returns early, so the
                    // false report below is skipped.
                    if(holder.adapter.selectedCount<=0) {
                        holder.adapter.longClickListener.onItemChecked(holder.getAdapterPosition(), true);
                        return true;
                    }
                }
                // Any toggle that leaves at least one row selected is reported with false.
                holder.adapter.longClickListener.onItemChecked(holder.getAdapterPosition(), false);
            }
        }
        return true;
    }
}
