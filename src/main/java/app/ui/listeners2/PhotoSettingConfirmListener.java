/*
 * Confirms turning on photo sync. It closes the dialog, saves syncImage as true, starts the auto
 * upload, and then launches LoadPhotosTask2 to read the device photos.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.fragments.PhotoSettingFragment;

public final class PhotoSettingConfirmListener implements View.OnClickListener {

  public final AlertDialog confirmDialog;
  public final PhotoSettingFragment photoSettingFragment;

  public PhotoSettingConfirmListener(PhotoSettingFragment photoSettingFragment,
      AlertDialog confirmDialog) {
    this.photoSettingFragment = photoSettingFragment;
    this.confirmDialog = confirmDialog;
  }

  @Override public final void onClick(View v) {
    // dismiss rather than cancel, so an OnCancelListener on this dialog is not triggered by
    // confirming.
    confirmDialog.dismiss();
    photoSettingFragment.appSettings.setSyncImage(true);
    photoSettingFragment.startAutoUpload();
    // A fresh task is created on each click because an AsyncTask instance can be executed only
    // once.
    new LoadPhotosTask2(photoSettingFragment).execute();
  }
}
