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
            // Music and Photos folders compare as equal to each other and sort ahead of all other
            // folders. Other folders sort A to Z, ignoring case.
            boolean firstSpecial = first.folder.equals("Music") || first.folder.equals("Photos");
            boolean secondSpecial = second.folder.equals("Music") || second.folder.equals("Photos");
            if (firstSpecial || secondSpecial) {
                result = Boolean.compare(secondSpecial, firstSpecial);
            } else {
                result = first.folder.compareToIgnoreCase(second.folder);
            }
        } catch (Exception e) {
            // Errors such as a null folder are printed, and the pair then compares as 0.
            e.printStackTrace();
        }
        return result;
    }
}
