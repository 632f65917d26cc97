/*
 * Result callback for a link entered on the home screen. It applies the same empty and prefix
 * checks as the dialog click listeners and opens the add-link bottom sheet for an accepted link.
 * onDone does nothing.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.HomeFragment;

import app.config.ResultCallback;

public class HomeLinkInputListener implements ResultCallback {
   public final HomeFragment fragment;

   public HomeLinkInputListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDone() {
   }

   @Override
   public void onResult(boolean confirmed, String link) {
      // link must be non-null because equals is called on it, and the confirmed flag is never
      // read.
      if (link.equals("")) {
         Context context = this.fragment.getActivity();
         Toast.makeText(context, this.fragment.getResources().getString(R.string.link_empty), Toast.LENGTH_SHORT).show();
      } else if (!link.startsWith("https://www.fshare.vn/file/") && !link.startsWith("https://www.fshare.vn/folder/")) {
         Context context = this.fragment.getActivity();
         Toast.makeText(context, this.fragment.getResources().getString(R.string.link_invalid), Toast.LENGTH_SHORT).show();
      } else {
         // No dialog is involved here, so acceptance only shows the sheet with the trimmed link.
         AddLinkBottomSheet sheet = AddLinkBottomSheet.newInstance(link.trim(), null);
         sheet.show(this.fragment.getFragmentManager(), sheet.getTag());
      }

   }
}
