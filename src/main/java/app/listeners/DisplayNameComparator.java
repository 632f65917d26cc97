/*
 * Orders media items for display: items whose folder is "Music" or "Photos" come before all
 * others, and the rest sort by title, ignoring case. Both arguments are cast to MediaItem, and a
 * shared singleton is kept in instance.
 */
package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class DisplayNameComparator implements Comparator {
    public static final DisplayNameComparator instance = new DisplayNameComparator();

    public DisplayNameComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        MediaItem item1 = ((MediaItem)first);
        MediaItem item2 = ((MediaItem)second);
        int result = 0;
        try {
            // The special "Music" and "Photos" entries sort ahead of all other items and compare as equal to each other
            boolean special1 = item1.folder.equals("Music")||item1.folder.equals("Photos");
            boolean special2 = item2.folder.equals("Music")||item2.folder.equals("Photos");
            // Boolean.compare(special2, special1) gives -1 when only item1 is special (a "Music"
            // item against an ordinary one), so the special item sorts first. Two special items
            // give 0.
            if(special1 || special2)
                result = Boolean.compare(special2, special1);
            else
                result = item1.title.compareToIgnoreCase(item2.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
