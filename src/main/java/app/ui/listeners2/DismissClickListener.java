/*
 * Click handler for a dialog button on the photo settings screen that dismisses the dialog and
 * then starts video sync on the fragment.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.view.fragments.PhotoSettingFragment;

import java.util.Objects;

public final class DismissClickListener implements View.OnClickListener {
   public final PhotoSettingFragment fragment;
   public final AlertDialog dialog;

   public DismissClickListener(PhotoSettingFragment fragment, AlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PhotoSettingFragment host = this.fragment;
      AlertDialog alertDialog = this.dialog;
      // The null check on the fragment comes before the dialog is touched, so a null fragment
      // throws without dismissing anything.
      Objects.requireNonNull(host);
      alertDialog.dismiss();
      host.startVideoSync();
   }
}
