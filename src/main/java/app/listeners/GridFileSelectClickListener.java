/*
 * Click handler for a GridFileAdapter cell that either toggles the cell's selection or forwards
 * the click. While the adapter has selected items and is not sorted, a click flips the check icon,
 * the item's checked flag and the adapter's count together. Otherwise the click goes straight to
 * the adapter's callback.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.GridFileAdapter;

import app.event.MediaItem;

public final class GridFileSelectClickListener implements View.OnClickListener {
  public final GridFileAdapter.FileViewHolder viewHolder;
  public final MediaItem item;

  public GridFileSelectClickListener(final GridFileAdapter.FileViewHolder viewHolder, final MediaItem item) {
    this.viewHolder = viewHolder;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    GridFileAdapter adapter = viewHolder.adapter;
    if (adapter.callback != null) {
      // while items are selected, a click toggles the selection
      if (adapter.selectedCount > 0 && !adapter.sorted) {
        // Items in the "Music" or "Photos" folders cannot be selected, so clicks on them are
        // dropped while selecting.
        if (item.folder.equals("Music") || item.folder.equals("Photos")) {
          return;
        }
        // The check icon's visibility, not item.checked, decides which way the toggle goes.
        if (viewHolder.imgChooseFile.getVisibility() == View.GONE) {
          GridFileAdapter.incrementSelectedCount(viewHolder.adapter);
          item.checked = true;
          viewHolder.imgChooseFile.setVisibility(View.VISIBLE);
        } else {
          GridFileAdapter.decrementSelectedCount(viewHolder.adapter);
          item.checked = false;
          viewHolder.imgChooseFile.setVisibility(View.GONE);
          GridFileAdapter current = viewHolder.adapter;
          // Unchecking the last item, e.g. count 1 to 0, reports to fileLoader with true and skips
          // the callback below.
          if (current.selectedCount <= 0) {
            current.fileLoader.onItemChecked(viewHolder.getAdapterPosition(), true);
            return;
          }
        }
      }
      // Reached with no selection, when sorted, or after a toggle that leaves items selected; the
      // flag passed is false.
      viewHolder.adapter.callback.onItemChecked(viewHolder.getAdapterPosition(), false);
    }
  }
}
