/*
 * Flips the adapter's sort-by-name-descending flag on each click, rotating the sort icon to 180
 * for descending and 0 otherwise, then asks the adapter to sort again.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ListFileAdapter;

/**
 * Listener handles the click event of the icon sort.
 */
public final class SortToggleClickListener implements View.OnClickListener {
    public final ListFileAdapter.TextViewHolder holder;

    public SortToggleClickListener(ListFileAdapter.TextViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.adapter.sortConfig.isSortByNameDescend()) {
            holder.imgSort.setRotation(0);
            holder.adapter.sortConfig.setSortByNameDescend(false);
        } else {
            holder.imgSort.setRotation(180);
            holder.adapter.sortConfig.setSortByNameDescend(true);
        }
        // Runs after the flag is set, so any read of sortConfig during sorting sees the new
        // direction.
        holder.adapter.sortItems();
    }
}
