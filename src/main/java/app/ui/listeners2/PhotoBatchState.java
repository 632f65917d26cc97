/*
 * Shared progress for one batch of download-link lookups, read and advanced by every
 * DownloadLinkObserver in the batch.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.HomeFragment;

import app.config.DownloadTarget;

import java.util.ArrayList;

public class PhotoBatchState implements DownloadTarget {
   public final HomeFragment fragment;
   public final ArrayList files;
   /**
    * Taken from the list size once, at construction.
    */
   public final int total;
   /**
    * Number of answered lookups, starting at 0.
    */
   public int index;

   public PhotoBatchState(HomeFragment fragment, ArrayList files) {
      this.fragment = fragment;
      this.files = files;
      this.total = files.size();
      this.index = 0;
   }
}
