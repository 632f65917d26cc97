package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.title} in reverse order.
 */
public final class TitleComparator implements Comparator {

    public static final TitleComparator instance = new TitleComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        // The arguments are swapped, so titles sort Z to A, ignoring case. A null title throws
        // NullPointerException.
        return (second.title.compareToIgnoreCase(first.title));
    }
}
