/*
 * Sorts Photo objects by dateTaken through one shared INSTANCE; equal dates compare as 0. The
 * result depends only on the two dateTaken values, e.g. (100, 200) gives 1.
 */
package app.ui.listeners2;

import com.misalio.data.Photo;

import java.util.Comparator;

// Orders photos newest first.
public final class PhotoDateDescComparator implements Comparator {
    public static final PhotoDateDescComparator INSTANCE = new PhotoDateDescComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Photo first = (Photo)o1;
        Photo second = (Photo)o2;
        int mode = PhotoLoadTask.DEFAULT_MODE;
        long firstDate = first.dateTaken;
        long secondDate = second.dateTaken;
        if (firstDate > secondDate) {
            return -1;
        } else {
            return firstDate < secondDate ? 1 : 0;
        }
    }
}
