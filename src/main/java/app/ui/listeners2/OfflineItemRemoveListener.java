/*
 * Removes an entry from StorageOfflineFragment's offline list: the item's flags are set to 4 and
 * written through the fragment's DownloadDbHelper, then the row is dropped from offlineFiles and
 * the adapter is redrawn.
 */
package app.ui.listeners2;

import app.download.DownloadDbHelper;
import app.event.MediaItem;
import app.ui.callbacks.ItemMoveListener;

import com.misalio.view.fragments.StorageOfflineFragment;

import java.util.Objects;

public final class OfflineItemRemoveListener implements ItemMoveListener {
   public final StorageOfflineFragment fragment;

   @Override
   public final void onItemMoved(int position) {
      StorageOfflineFragment fragment = this.fragment;
      DownloadDbHelper dbHelper = fragment.dbHelper;
      MediaItem item = fragment.offlineFiles.get(position);
      // A null helper throws before the item is changed, leaving both the item and the list as
      // they were.
      Objects.requireNonNull(dbHelper);
      item.flags = 4;
      dbHelper.updateDownload(item);
      fragment.offlineFiles.remove(position);
      fragment.fileAdapter.notifyDataSetChanged();
   }

   public OfflineItemRemoveListener(StorageOfflineFragment fragment) {
      this.fragment = fragment;
   }
}
