/*
 * Compares MediaItem objects by their folder field with the operands swapped, giving descending
 * order; e.g. "b" sorts before "A". A null folder on the second item throws.
 */
package app.ui.listeners2;

import app.event.MediaItem;

import com.misalio.view.fragments.StorageOfflineFragment;

import java.util.Comparator;

// Orders items by name in reverse, ignoring case.
public final class OfflineFileNameComparator implements Comparator {
   public static final OfflineFileNameComparator INSTANCE = new OfflineFileNameComparator();

   @Override
   public final int compare(Object o1, Object o2) {
      MediaItem first = (MediaItem)o1;
      MediaItem second = (MediaItem)o2;
      int mode = StorageOfflineFragment.DEFAULT_MODE;
      return second.folder.compareToIgnoreCase(first.folder);
   }
}
