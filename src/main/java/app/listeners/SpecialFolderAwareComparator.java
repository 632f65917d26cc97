/*
 * Orders media items with the Music and Photos folders first, keeping those two equal to each
 * other, and sorts all other items by title in reverse, ignoring case.
 */
package app.listeners;

import app.event.MediaItem;

import java.util.Comparator;

public final class SpecialFolderAwareComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2){
        MediaItem mediaItem1 = (MediaItem)o1;

        MediaItem mediaItem2 = (MediaItem)o2;

        int result = 0;

        // The "Music" and "Photos" folders keep their place among themselves, ahead of other items
        if(!mediaItem1.folder.equals("Music")) {
            if(mediaItem1.folder.equals("Photos")) {
                return (mediaItem2.folder.equals("Music") || mediaItem2.folder.equals("Photos")) ? result : -1;
            }

            if(!mediaItem2.folder.equals("Music")) {
                if(mediaItem2.folder.equals("Photos")) {
                    return 1;
                }

                // Two ordinary items titled Apple and Berry give a positive result, so Berry comes
                // first.
                result = mediaItem2.title.compareToIgnoreCase(mediaItem1.title);
            } else {
                // Here item1 is ordinary and item2 is in Music, so item1 goes after it.
                result = 1;
            }
        } else if(!mediaItem2.folder.equals("Music") && !mediaItem2.folder.equals("Photos")) {
            // Music comes before any ordinary item.
            result = -1;
        }

        return result;
    }

    public static
    final
    SpecialFolderAwareComparator instance;

    static {
        instance =  new SpecialFolderAwareComparator();
    }
}
