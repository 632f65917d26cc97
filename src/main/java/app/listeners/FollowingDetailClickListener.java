/*
 * Forwards a tap on a following-detail row to the listener of the holder's adapter as an
 * item-removed event. Nothing happens when that listener is null.
 */
package app.listeners;

import android.view.View;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.FollowingDetailAdapter;

public final class FollowingDetailClickListener implements View.OnClickListener {
    public final FollowingDetailAdapter.FollowingDetailViewholder viewHolder;

    /**
     * Fixed when the listener is made. Unlike getAdapterPosition, it does not follow later
     * inserts, removals or moves, so it is correct only until rows before it change.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        FollowingDetailAdapter.FollowingDetailViewholder followingDetailViewholder = viewHolder;
        int position = this.position;
        ItemRemoveListener itemRemoveListener = followingDetailViewholder.adapter.listener;
        if (itemRemoveListener != null) {
            itemRemoveListener.onItemRemoved(position);
        }
    }

    public FollowingDetailClickListener(FollowingDetailAdapter.FollowingDetailViewholder followingDetailViewholder, int position) {
        viewHolder = followingDetailViewholder;
        this.position = position;
    }
}
