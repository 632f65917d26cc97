package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.folder} in reverse order,
 * Ignore specials folders "Music" and "Photos".
 */
public final class ReverseNameExcludeSpecialComparator implements Comparator {

    public static final ReverseNameExcludeSpecialComparator instance = new ReverseNameExcludeSpecialComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        // Music and Photos folders compare equal to each other and sort ahead of all other folders;
        // the rest sort Z to A, ignoring case. Null folders throw.
        boolean firstSpecial = first.folder.equals("Music") || first.folder.equals("Photos");
        boolean secondSpecial = second.folder.equals("Music") || second.folder.equals("Photos");
        if (firstSpecial || secondSpecial) {
            return firstSpecial == secondSpecial ? 0 : (firstSpecial ? -1 : 1);
        }
        return second.folder.compareToIgnoreCase(first.folder);
    }
}
