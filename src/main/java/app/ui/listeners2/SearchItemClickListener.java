/*
 * Shows an add-link bottom sheet for the search result at a position. It builds a file-host URL
 * from the entry's key and also passes the entry itself.
 */
package app.ui.listeners2;

import app.ui.callbacks.ItemRemoveListener;

import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.SearchContentFragment;

public final class SearchItemClickListener implements ItemRemoveListener {
   public final SearchContentFragment fragment;

   public SearchItemClickListener(SearchContentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemRemoved(int position) {
      SearchContentFragment searchFragment = this.fragment;
      // Errors are printed and swallowed. These include an index error from fileList.get or a
      // failure while showing the sheet, so a stale position does nothing visible.
      try {
         AddLinkBottomSheet sheet = AddLinkBottomSheet.newInstance("https://www.filehost.example/file/" + searchFragment.fileList.get(position).getKey(), searchFragment.fileList.get(position));
         sheet.show(searchFragment.getFragmentManager(), sheet.getTag());
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }
}
