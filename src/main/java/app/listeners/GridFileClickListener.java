/*
 * Click handler for a GridFileAdapter cell that forwards the cell's current adapter position to
 * the adapter's executor field, an ItemMoveListener.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.GridFileAdapter;

import app.ui.callbacks.ItemMoveListener;

public final class GridFileClickListener implements View.OnClickListener {
  public final GridFileAdapter.FileViewHolder viewHolder;

  public GridFileClickListener(final GridFileAdapter.FileViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(final View view) {
    // A null executor leaves the click without effect.
    ItemMoveListener listener = this.viewHolder.adapter.executor;
    if (listener != null) {
      listener.onItemMoved(this.viewHolder.getAdapterPosition());
    }
  }
}
