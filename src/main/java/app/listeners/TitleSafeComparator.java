package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.title}.
 */
public final class TitleSafeComparator implements Comparator {
    public static final TitleSafeComparator instance = new TitleSafeComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;

        int result = 0;
        try {
            // Orders titles A to Z, ignoring case. A null title sorts after all others.
            result = first.title == null ? (second.title == null ? 0 : 1)
                    : (second.title == null ? -1 : first.title.compareToIgnoreCase(second.title));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
