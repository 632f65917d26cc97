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
            // Skips by folder but compares by title. A pair with Music or Photos on either side
            // returns 0; others sort by title A to Z, ignoring case.
            if (!first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos")) {
                result = first.title.compareToIgnoreCase(second.title);
            }
        } catch (Exception e) {
            // Errors are printed, and the pair then compares as 0.
            e.printStackTrace();
        }
        return result;
    }
}
