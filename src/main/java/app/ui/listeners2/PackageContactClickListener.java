/*
 * Dialog button handler on the photo settings screen. It opens the package-service contact page
 * through an ACTION_VIEW intent and then cancels the dialog.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misalio.view.fragments.PhotoSettingFragment;

import java.util.Objects;

public final class PackageContactClickListener implements View.OnClickListener {
   public final PhotoSettingFragment fragment;
   public final AlertDialog dialog;

   public PackageContactClickListener(PhotoSettingFragment fragment, AlertDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      PhotoSettingFragment host = this.fragment;
      AlertDialog alertDialog = this.dialog;
      Objects.requireNonNull(host);

      // If the fragment has no activity or nothing can handle the intent, the exception is logged.
      // The dialog then stays open because cancel comes after startActivity.
      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse("https://www.fshare.vn/site/contact/package-service"));
         host.getActivity().startActivity(intent);
         alertDialog.cancel();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
