/*
 * Orders media items by folder name in descending order, ignoring case, by comparing the second
 * item's folder to the first's; for example, "b" sorts before "a".
 */
package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class FileNameComparator3 implements Comparator {
    public static final FileNameComparator3 instance = new FileNameComparator3();

    public FileNameComparator3() {
    }

    @Override
    public final int compare(Object first, Object second) {
        MediaItem item1 = ((MediaItem)first);
        MediaItem item2 = ((MediaItem)second);
        return item2.folder.compareToIgnoreCase(item1.folder);
    }
}
