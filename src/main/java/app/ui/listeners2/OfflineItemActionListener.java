/*
 * Opens the offline file at the given position by handing StorageOfflineFragment's whole
 * offlineFiles list, the index and the activity to FileUtils.openFile.
 */
package app.ui.listeners2;

import app.ui.callbacks.ItemRemoveListener;
import app.util.FileUtils;

import com.misalio.view.fragments.StorageOfflineFragment;

public final class OfflineItemActionListener implements ItemRemoveListener {
   public final StorageOfflineFragment fragment;

   @Override
   public final void onItemRemoved(int position) {
      StorageOfflineFragment fragment = this.fragment;
      FileUtils.openFile(fragment.offlineFiles, position, fragment.getActivity());
   }

   public OfflineItemActionListener(StorageOfflineFragment fragment) {
      this.fragment = fragment;
   }
}
