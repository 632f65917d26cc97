/*
 * Orders media items by their folder field, alphabetically and ignoring case, through one shared
 * instance.
 */
package app.ui.listeners2;

import app.event.MediaItem;
import com.misalio.view.fragments.StorageOfflineFragment;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public static final NameComparator INSTANCE = new NameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem first = (MediaItem) obj;
        MediaItem second = (MediaItem) obj2;
        // reading the field makes sure StorageOfflineFragment is initialized
        int state = StorageOfflineFragment.DEFAULT_MODE;
        // For example, "apple" sorts before "Banana". A null folder on either side throws
        // NullPointerException.
        return first.folder.compareToIgnoreCase(second.folder);
    }
}
