/*
 * Consumes touches on a view while the photo fragment's loaded flag is false, and lets them
 * through once it is true.
 */
package app.ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.misalio.view.fragments.PhotoFragment;

public final class PhotoTouchListener implements View.OnTouchListener {
   public final PhotoFragment fragment;

   public PhotoTouchListener(PhotoFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // XOR with true negates loaded, and returning true marks the event as handled.
      return this.fragment.loaded ^ true;
   }
}
