/*
 * A shared Runnable whose run only reads PhotoFragment.TAG into a local and has no other effect.
 */
package app.ui.listeners2;

import com.misalio.view.fragments.PhotoFragment;

public final class PhotoTitleReader implements Runnable {
   public static final PhotoTitleReader INSTANCE = new PhotoTitleReader();

   @Override
   public final void run() {
      String tag = PhotoFragment.TAG;
   }
}
