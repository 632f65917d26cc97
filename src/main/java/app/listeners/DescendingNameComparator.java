/*
 * Orders media items by title in reverse, ignoring case, by comparing the second title to the
 * first. One shared instance is held in a static field.
 */
package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class DescendingNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2){
        MediaItem mediaItem1 = (MediaItem)o1;

        MediaItem mediaItem2 = (MediaItem)o2;

        int result = mediaItem2.title.compareToIgnoreCase(mediaItem1.title);

        return result;
    }

    public static
    final
    DescendingNameComparator instance;

    static {
        instance = new DescendingNameComparator();
    }
}
