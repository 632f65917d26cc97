package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.folder} in reverse order.
 */
public final class FileNameComparator implements Comparator {

    public static final FileNameComparator instance = new FileNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        // Second is compared to first, giving Z to A folder order, ignoring case. A null folder
        // throws.
        return (second.folder.compareToIgnoreCase(first.folder));
    }
}
