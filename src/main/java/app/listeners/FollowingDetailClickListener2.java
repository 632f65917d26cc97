/*
 * Click handler for a FollowingDetailAdapter row that reports the row's position to the adapter's
 * moreListener, if one is set when the click happens.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.FollowingDetailAdapter;

import app.ui.callbacks.ItemMoveListener;

public final class FollowingDetailClickListener2 implements View.OnClickListener {
  public final FollowingDetailAdapter.FollowingDetailViewholder viewHolder;
  /**
   * Fixed when the listener is built, so it is not updated if the row later moves.
   */
  public final int position;

  public FollowingDetailClickListener2(
      final FollowingDetailAdapter.FollowingDetailViewholder viewHolder,
      final int position) {
    this.viewHolder = viewHolder;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    ItemMoveListener listener = this.viewHolder.adapter.moreListener;
    if (listener != null) {
      listener.onItemMoved(this.position);
    }
  }
}
