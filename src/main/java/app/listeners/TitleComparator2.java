package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class TitleComparator2 implements Comparator {
    @Override
    public final int compare(Object o1, Object o2){
        MediaItem mediaItem1 = (MediaItem)o1;

        MediaItem mediaItem2 = (MediaItem)o2;

        int result = 0;

        // A null item is printed and treated as equal (0), so sorting carries on. A null title
        // sorts after all others.
        try {
            result = mediaItem1.title == null ? (mediaItem2.title == null ? 0 : 1)
                    : (mediaItem2.title == null ? -1 : mediaItem1.title.compareToIgnoreCase(mediaItem2.title));
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static
    final
    TitleComparator2 instance;

    static {
        instance =  new TitleComparator2();
    }
}
