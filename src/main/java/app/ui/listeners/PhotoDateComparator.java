/*
 * Orders photos by dateTaken, newest first, for sorting the image list.
 */
package app.ui.listeners;

import com.misalio.data.Photo;

import java.util.Comparator;

public final class PhotoDateComparator implements Comparator {
    public static final PhotoDateComparator INSTANCE = new PhotoDateComparator();

    // Newest photos first
    @Override
    public int compare(Object o1, Object o2) {
        Photo p1 = (Photo) o1;
        Photo p2 = (Photo) o2;
        int DEFAULT_ORDER = ImageLoadTask.DEFAULT_ORDER;
        long l1=p1.dateTaken;
        long l2=p2.dateTaken;
        // Example: dates 200 and 100 return -1, so the photo taken at 200 sorts first. Equal dates
        // return 0, and Collections.sort, which is stable, keeps their relative order.
        if (l1 > l2) {
            return -DEFAULT_ORDER - 1;
        } else if (l1 < l2) {
            return DEFAULT_ORDER + 1;
        }
        return DEFAULT_ORDER;
    }
}
