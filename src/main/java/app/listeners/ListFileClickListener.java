/*
 * Handles a tap on a list-adapter row. When items are already selected and selectionEnabled is
 * off, a tap toggles the row: it swaps between the folder icon and the selection tick, updates
 * item.checked and selectedCount, and updates selectedFileCount for items whose rotation is 0.
 * Otherwise the tap goes to the adapter's callback.
 */
package app.listeners;

import android.view.View;

import app.event.MediaItem;
import com.misalio.adapters.ListFileAdapter;

public final class ListFileClickListener implements View.OnClickListener {
    public final ListFileAdapter.FileViewHolder holder;
    public final MediaItem item;

    public ListFileClickListener(ListFileAdapter.FileViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ListFileAdapter.FileViewHolder holder = this.holder;
        MediaItem item = this.item;
        if(holder.adapter.callback!=null) {
            if (holder.adapter.selectedCount > 0 && !holder.adapter.selectionEnabled) {
                if(item.folder.equals("Music")||item.folder.equals("Photos")) return;
                // A visible folder icon marks an unselected row, so this tap selects it; this
                // listener always shows exactly one of the two icons.
                if (holder.imgFolder.getVisibility() == View.VISIBLE) {
                    holder.adapter.selectedCount += 1;
                    // Only items with rotation 0 count toward selectedFileCount. For example, two
                    // selected rows, only one with rotation 0, give selectedCount 2 and
                    // selectedFileCount 1.
                    if(item.rotation == 0) holder.adapter.selectedFileCount += 1;
                    item.checked = true;
                    holder.imgFolder.setVisibility(View.GONE);
                    holder.imgChooseFile.setVisibility(View.VISIBLE);
                }
                else {
                    holder.adapter.selectedCount -= 1;
                    if(item.rotation == 0) holder.adapter.selectedFileCount -= 1;
                    item.checked = false;
                    holder.imgFolder.setVisibility(View.VISIBLE);
                    holder.imgChooseFile.setVisibility(View.GONE);
                    // Deselecting the last row sends true to the adapter's longClickListener and
                    // skips the callback.
                    if(holder.adapter.selectedCount<=0) {
                        holder.adapter.longClickListener.onItemChecked(holder.getAdapterPosition(), true);
                        return;
                    }
                }
            }
            // Plain taps, and toggles that leave a selection in place, end here with false.
            holder.adapter.callback.onItemChecked(holder.getAdapterPosition(), false);
        }
    }
}
