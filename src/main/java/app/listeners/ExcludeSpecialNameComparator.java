package app.listeners;

import java.util.Comparator;

import app.event.MediaItem;

/**
 * Comparator sorts the List<MediaItem> by {@code MediaItem.folder},
 * Ignore specials folders "Music" and "Photos".
 */
public final class ExcludeSpecialNameComparator implements Comparator {

    public static final ExcludeSpecialNameComparator instance = new ExcludeSpecialNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        MediaItem first = (MediaItem) o1;
        MediaItem second = (MediaItem) o2;
        int result = 0;
        try {
            // Any pair with a Music or Photos folder on either side returns 0 (equal). Other
            // folders sort A to Z, ignoring case.
            if (!first.folder.equals("Music") && !first.folder.equals("Photos") && !second.folder.equals("Music") && !second.folder.equals("Photos")) {
                result = first.folder.compareToIgnoreCase(second.folder);
            }
        } catch (Exception e) {
            // Errors such as a null folder are printed, and the pair then compares as 0.
            e.printStackTrace();
        }
        return result;
    }
}
