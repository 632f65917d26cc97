/*
 * Shared stateless comparator that orders MediaItem objects by their folder string from A to Z,
 * ignoring case.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.SearchContentFragment;

import app.event.MediaItem;

import java.util.Comparator;

public final class FileNameAscComparator implements Comparator {
    public static final FileNameAscComparator INSTANCE = new FileNameAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem first = (MediaItem) obj;
        MediaItem second = (MediaItem) obj2;
        String query = SearchContentFragment.currentQuery;
        // Example: first "beta" and second "Alpha" give a positive result, so "Alpha" sorts first.
        return first.folder.compareToIgnoreCase(second.folder);
    }
}
