/*
 * Orders Photo objects by dateTaken, newest first: 200 against 100 gives -1, so 200 sorts ahead,
 * and equal dates give 0. The shared INSTANCE holds no state.
 */
package app.ui.listeners2;

import com.misalio.data.Photo;

import java.util.Comparator;

public final class PhotoDateComparator implements Comparator {

    public static final PhotoDateComparator INSTANCE = new PhotoDateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Photo photo = (Photo) obj;
        Photo photo2 = (Photo) obj2;
        long dateTaken = photo.dateTaken;
        long dateTaken2 = photo2.dateTaken;
        return dateTaken > dateTaken2 ? -1 : dateTaken < dateTaken2 ? 1 : 0;
    }
}
