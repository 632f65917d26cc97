/*
 * Reloads PhotoFragment's photos when run, skipping the call while the fragment's loading flag is
 * set so a new load does not start over a running one.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.PhotoFragment;

public final class PhotoFragmentRefreshRunnable implements Runnable {
   public final PhotoFragment fragment;

   @Override
   public final void run() {
      PhotoFragment fragment = this.fragment;
      if (!fragment.loading) {
          fragment.loadPhotos();
      }
   }

   public PhotoFragmentRefreshRunnable(PhotoFragment fragment) {
      this.fragment = fragment;
   }
}
