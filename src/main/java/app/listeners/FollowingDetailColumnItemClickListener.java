/*
 * Click handler for a FollowingDetailColumnAdapter row that reports the holder's current position
 * to the adapter's listener as an item removal.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.FollowingDetailColumnAdapter;

import app.ui.callbacks.ItemRemoveListener;

public final class FollowingDetailColumnItemClickListener implements View.OnClickListener {
  public final FollowingDetailColumnAdapter.FileViewHolder viewHolder;

  public FollowingDetailColumnItemClickListener(final FollowingDetailColumnAdapter.FileViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(final View view) {
    // The listener is looked up on each click, so one set or cleared after binding still takes
    // effect; null means the click does nothing.
    ItemRemoveListener listener = this.viewHolder.adapter.listener;
    if (listener != null) {
      listener.onItemRemoved(this.viewHolder.getAdapterPosition());
    }
  }
}
