/*
 * Sorts Photo objects by dateTaken through one shared INSTANCE; equal dates compare as 0.
 */
package app.ui.listeners2;

import com.misalio.data.Photo;

import java.util.Comparator;

// Orders photos newest first.
public final class ImageDisplayDateComparator implements Comparator {
   public static final ImageDisplayDateComparator INSTANCE = new ImageDisplayDateComparator();

   @Override
   public final int compare(Object o1, Object o2) {
      Photo first = (Photo)o1;
      Photo second = (Photo)o2;
      long firstDate = first.dateTaken;
      long secondDate = second.dateTaken;
      // Explicit comparisons keep long dates from overflowing an int result; e.g. 200 against 100
      // gives -1, putting 200 first.
      if(firstDate > secondDate) {
         return -1;
      } else {
         return firstDate < secondDate?1:0;
      }
   }
}
