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
        // Same rule as ReverseNameComparator: 0 when either folder is Music or Photos, otherwise Z
        // to A, ignoring case. Null folders throw.
        return !first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos") ? second.folder.compareToIgnoreCase(first.folder) : 0;
    }
}
