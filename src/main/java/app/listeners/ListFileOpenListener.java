/*
 * Handles a click on a list-adapter row by passing the holder's adapter position, read at click
 * time, to the executor's onItemMoved. With no executor set, the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ListFileAdapter;

public final class ListFileOpenListener implements View.OnClickListener {
    public final ListFileAdapter.FileViewHolder holder;

    public ListFileOpenListener(ListFileAdapter.FileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ListFileAdapter.FileViewHolder holder = this.holder;
        if(holder.adapter.executor!=null)
        {
            holder.adapter.executor.onItemMoved(holder.getAdapterPosition());
        }
    }
}
