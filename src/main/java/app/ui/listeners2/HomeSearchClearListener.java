/*
 * Resets HomeFragment's search on click: whichever of the list and grid adapters exist are
 * filtered with an empty query, then the SearchView text is cleared and the view collapsed.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.misalio.adapters.FileFilter;
import com.misalio.adapters.GridFileAdapter;
import com.misalio.adapters.ListFileAdapter;
import com.misalio.adapters.ListFileFilter;
import com.misalio.view.fragments.HomeFragment;

public final class HomeSearchClearListener implements View.OnClickListener {
   public final HomeFragment fragment;
   public final SearchView searchView;

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.fragment;
      SearchView searchView = this.searchView;
      // Either adapter may be null and is then skipped; each present adapter gets a new filter
      // object on every click.
      ListFileAdapter listAdapter = fragment.listAdapter;
      if (listAdapter != null) {
         (new ListFileFilter(listAdapter)).filter("");
      }

      GridFileAdapter gridAdapterBundle = fragment.gridAdapter;
      if (gridAdapterBundle != null) {
         (new FileFilter(gridAdapterBundle)).filter("");
      }

      // Passing false sets the text without submitting it, so no query-submit handler runs for the
      // cleared query.
      searchView.setQuery("", false);
      searchView.onActionViewCollapsed();
   }

   public HomeSearchClearListener(HomeFragment fragment, SearchView searchView) {
      this.fragment = fragment;
      this.searchView = searchView;
   }
}
