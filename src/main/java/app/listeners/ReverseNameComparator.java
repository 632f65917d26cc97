package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.folder} in reverse order,
 * Ignore specials folders "Music" and "Photos".
 */
public final class ReverseNameComparator implements Comparator {

    public static final ReverseNameComparator instance = new ReverseNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        int result = 0;
        // Music and Photos compare equal to each other and sort before other folders; other folders
        // sort Z to A, ignoring case. There
        // is no try block, so a null folder throws.
        boolean firstSpecial = first.folder.equals("Music") || first.folder.equals("Photos");
        boolean secondSpecial = second.folder.equals("Music") || second.folder.equals("Photos");
        if (!firstSpecial && !secondSpecial) {
            result = second.folder.compareToIgnoreCase(first.folder);
        } else if (firstSpecial != secondSpecial) {
            result = firstSpecial ? -1 : 1;
        }
        return result;
    }
}
