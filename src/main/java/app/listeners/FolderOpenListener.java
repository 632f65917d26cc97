/*
 * Handles a click on a grid folder cell by passing the holder's current adapter position to the
 * adapter executor's onItemMoved. The click is ignored when no executor is set.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.GridFileAdapter;

public final class FolderOpenListener implements View.OnClickListener {
    public final GridFileAdapter.FolderViewHolder holder;

    public FolderOpenListener(GridFileAdapter.FolderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        GridFileAdapter.FolderViewHolder holder = this.holder;
        if(holder.adapter.executor!=null)
        {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            holder.adapter.executor.onItemMoved(holder.getAdapterPosition());
        }
    }
}
