/*
 * Handles a long press on a file cell in the grid adapter. It toggles the item's checked flag and
 * its selection tick, keeps the adapter's selected count in step, and reports the result to the
 * adapter's fileLoader. Nothing is toggled when no fileLoader is set, when the adapter's sorted
 * flag is on, or for "Music" and "Photos" entries.
 */
package app.listeners;

import android.view.View;

import app.event.MediaItem;
import com.misalio.adapters.GridFileAdapter;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final GridFileAdapter.FileViewHolder holder;
    public final MediaItem item;

    public FileLongClickListener(GridFileAdapter.FileViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        GridFileAdapter.FileViewHolder holder = this.holder;
        MediaItem item = this.item;
        if(holder.adapter.fileLoader!=null) {
            if(!(holder.adapter.sorted||item.folder.equals("Music")||item.folder.equals("Photos")))
            {
                // The direction of the toggle comes from the tick's visibility, not from
                // item.checked, so the tick and the count have to change together.
                if(holder.imgChooseFile.getVisibility() == View.GONE) {
                    GridFileAdapter.incrementSelectedCount(holder.adapter);
                    item.checked = true;
                    holder.imgChooseFile.setVisibility(View.VISIBLE);
                }
                else {
                    GridFileAdapter.decrementSelectedCount(holder.adapter);
                    item.checked = false;
                    holder.imgChooseFile.setVisibility(View.GONE);
                    // Unchecking the last selected item reports true instead of false and returns
                    // early, so the false report below is skipped.
                    if(holder.adapter.selectedCount<=0) {
                        holder.adapter.fileLoader.onItemChecked(holder.getAdapterPosition(), true);
                        return true;
                    }
                }
                holder.adapter.fileLoader.onItemChecked(holder.getAdapterPosition(), false);
            }
        }
        // Returns true on every path, which consumes the long press even when nothing was toggled.
        return true;
    }
}
