/*
 * Opens the sort-type sheet from a list header. The adapter's context must be a MainActivity,
 * because its support fragment manager hosts the sheet.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ListFileAdapter;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.DialogSortType;

public final class SortTypeClickListener implements View.OnClickListener {
    public final ListFileAdapter.TextViewHolder holder;

    @Override
    public final void onClick(View v){
        DialogSortType type = new DialogSortType();
        type.show(((MainActivity) this.holder.adapter.context).getSupportFragmentManager(), type.getTag());
    }

    public SortTypeClickListener(ListFileAdapter.TextViewHolder arg1){
        super();
        this.holder = arg1;
    }
}
