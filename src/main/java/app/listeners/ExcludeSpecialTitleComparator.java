package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.title},
 * Ignore specials folders "Music" and "Photos".
 */
public final class ExcludeSpecialTitleComparator implements Comparator {

    public static final ExcludeSpecialTitleComparator instance = new ExcludeSpecialTitleComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        int result = 0;
        try {
            // Skips by folder but compares by title. Items in Music or Photos sort ahead of all others
            // and compare as 0 among themselves; others sort by title A to Z, ignoring case.
            if (!first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos")) {
                result = first.title.compareToIgnoreCase(second.title);
            } else {
                result = Boolean.compare(second.folder.equals("Music") || second.folder.equals("Photos"),
                        first.folder.equals("Music") || first.folder.equals("Photos"));
            }
        } catch (Exception e) {
            // Errors are printed, and the pair then compares as 0.
            e.printStackTrace();
        }
        return result;
    }
}
