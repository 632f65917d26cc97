/*
 * Toggles the grid adapter's descending-name setting when the sort arrow is tapped. It turns the
 * arrow 180 degrees for descending and back to 0 for ascending, then re-sorts the items.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.GridFileAdapter;

public final class SortArrowClickListener implements View.OnClickListener {
    public final GridFileAdapter.TextViewHolder holder;
    @Override
    public final void onClick(View v){
        if (this.holder.adapter.sortSettings.isSortByNameDescend()){
            this.holder.imgSort.setRotation(0.f);
            this.holder.adapter.sortSettings.setSortByNameDescend(false);
        } else {
            this.holder.imgSort.setRotation(180.f);
            this.holder.adapter.sortSettings.setSortByNameDescend(true);
        }

        // The sort runs after the setting changes, so it reads the new order.
        this.holder.adapter.sortItems();
    }

    public SortArrowClickListener(GridFileAdapter.TextViewHolder arg1){
        super();
        this.holder = arg1;
    }
}
