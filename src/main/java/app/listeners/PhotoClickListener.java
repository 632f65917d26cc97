/*
 * Reports a tap on a photo row to the listener of the holder's own adapter, with the row's
 * position read at tap time. Nothing happens when no listener is set.
 */
package app.listeners;

import android.view.View;

import app.ui.callbacks.ItemRemoveListener;
import com.misalio.adapters.PhotoAdapter;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter.ItemViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        PhotoAdapter.ItemViewHolder viewHolder = this.viewHolder;
        ItemRemoveListener itemRemoveListener = viewHolder.adapter.listener;
        if (itemRemoveListener != null) {
            // getAdapterPosition follows moves since binding and is -1 while an update is pending.
            itemRemoveListener.onItemRemoved(viewHolder.getAdapterPosition());
        }
    }

    public PhotoClickListener(PhotoAdapter.ItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
