/*
 * Shared stateless comparator that orders MediaItem objects by their folder string from Z to A,
 * ignoring case.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.SearchContentFragment;

import app.event.MediaItem;

import java.util.Comparator;

public final class FileNameDescComparator implements Comparator {
    public static final FileNameDescComparator INSTANCE = new FileNameDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem first = (MediaItem) obj;
        MediaItem second = (MediaItem) obj2;
        String query = SearchContentFragment.currentQuery;
        // The operands are swapped to reverse the order. For example, first "Alpha" and second
        // "beta" give a positive result, so "beta" comes first.
        return second.folder.compareToIgnoreCase(first.folder);
    }
}
