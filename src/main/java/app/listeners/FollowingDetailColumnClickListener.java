/*
 * Click handler for a FollowingDetailColumnAdapter row that passes the holder's current adapter
 * position to the adapter's moreListener.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.FollowingDetailColumnAdapter;

import app.ui.callbacks.ItemMoveListener;

public final class FollowingDetailColumnClickListener implements View.OnClickListener {
  public final FollowingDetailColumnAdapter.FileViewHolder viewHolder;

  public FollowingDetailColumnClickListener(final FollowingDetailColumnAdapter.FileViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(final View view) {
    ItemMoveListener listener = this.viewHolder.adapter.moreListener;
    if (listener != null) {
      // The position is read at click time, so it follows moves; a holder not bound to the list
      // gives -1 (NO_POSITION), which is passed on unchanged.
      listener.onItemMoved(this.viewHolder.getAdapterPosition());
    }
  }
}
