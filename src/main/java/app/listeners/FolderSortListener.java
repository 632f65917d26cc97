/*
 * Handles a click on the grid adapter's text row by showing a new DialogSortType bottom sheet
 * through the activity's support fragment manager.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.misalio.adapters.GridFileAdapter;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.DialogSortType;

public final class FolderSortListener implements View.OnClickListener {
    public final GridFileAdapter.TextViewHolder holder;

    public FolderSortListener(GridFileAdapter.TextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        GridFileAdapter.TextViewHolder holder = this.holder;
        DialogSortType sortType = new DialogSortType();
        // The adapter's context is cast to MainActivity, so this only works when the adapter was
        // created with that activity; any other context throws ClassCastException.
        FragmentManager managerContext = ((MainActivity) holder.adapter.context).getSupportFragmentManager();
        sortType.show(managerContext, sortType.getTag());
    }
}
