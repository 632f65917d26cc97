package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class FolderNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2){
        MediaItem mediaItem1 = (MediaItem)o1;

        MediaItem mediaItem2 = (MediaItem) o2;

        int result = 0;

        // Any exception, such as a null item, is printed and the pair counts as equal (0). A null
        // folder sorts after all others.
        try {
            result = mediaItem1.folder == null ? (mediaItem2.folder == null ? 0 : 1)
                    : (mediaItem2.folder == null ? -1 : mediaItem1.folder.compareToIgnoreCase(mediaItem2.folder));
        } catch(Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static
    final
    FolderNameComparator instance;

    static {
        instance =  new FolderNameComparator();
    }
}
