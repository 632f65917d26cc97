/*
 * Sorts Photo objects by dateTaken, largest first, through a shared INSTANCE; e.g. (100, 200)
 * gives 1, (200, 100) gives -1 and equal dates give 0.
 */
package app.ui.listeners2;

import com.misalio.data.Photo;

import java.util.Comparator;

// Orders photos newest first.
public final class PhotoDateDescComparatorB implements Comparator {
   public static final PhotoDateDescComparatorB INSTANCE = new PhotoDateDescComparatorB();

   @Override
   public final int compare(Object o1, Object o2) {
      Photo first = (Photo)o1;
      Photo second = (Photo)o2;
      long firstDate = first.dateTaken;
      long secondDate = second.dateTaken;
      if(firstDate > secondDate) {
         return -1;
      } else {
         return firstDate < secondDate?1:0;
      }
   }
}
