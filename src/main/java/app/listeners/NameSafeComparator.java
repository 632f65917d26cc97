package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.folder}.
 */
public final class NameSafeComparator implements Comparator {

    public static final NameSafeComparator instance = new NameSafeComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        int result = 0;
        try {
            // Orders folders A to Z, ignoring case. A null folder sorts after all others.
            result = first.folder == null ? (second.folder == null ? 0 : 1)
                    : (second.folder == null ? -1 : first.folder.compareToIgnoreCase(second.folder));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
