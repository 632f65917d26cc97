/*
 * Turns the photo settings screen's video switch off whenever the dialog this listener is
 * registered on is cancelled.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import com.misalio.view.fragments.PhotoSettingFragment;

public final class PhotoSettingCancelListener implements DialogInterface.OnCancelListener {
   public final PhotoSettingFragment fragment;

   public PhotoSettingCancelListener(PhotoSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      this.fragment.swVideo.setChecked(false);
   }
}
