/*
 * Same link check as on the movie finder screen, hosted by the favourites fragment. An empty link
 * or one without either accepted prefix shows a short toast and keeps the dialog open. A valid
 * link opens the add-link bottom sheet with the trimmed text and cancels the dialog.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.FavoriteFragment;

import java.util.Objects;

public final class FavoriteLinkClickListener implements View.OnClickListener {
   public final FavoriteFragment fragment;
   public final EditText linkInput;
   public final AlertDialog dialog;

   public FavoriteLinkClickListener(FavoriteFragment fragment, EditText linkInput, AlertDialog dialog) {
      this.fragment = fragment;
      this.linkInput = linkInput;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      FavoriteFragment host = this.fragment;
      EditText input = this.linkInput;
      AlertDialog alertDialog = this.dialog;
      Objects.requireNonNull(host);
      // The test is against the raw text, so spaces alone are not caught here but fail the prefix
      // test next.
      if (input.getText().toString().equals("")) {
         Context context = host.getActivity();
         Toast.makeText(context, host.getResources().getString(R.string.link_empty), Toast.LENGTH_SHORT).show();
      } else if (!input.getText().toString().startsWith("https://www.fshare.vn/file/") && !input.getText().toString().startsWith("https://www.fshare.vn/folder/")) {
         Context context = host.getActivity();
         Toast.makeText(context, host.getResources().getString(R.string.link_invalid), Toast.LENGTH_SHORT).show();
      } else {
         // Leading spaces would already have failed the prefix test, so trim only strips trailing
         // whitespace from the link handed to the sheet.
         AddLinkBottomSheet sheet = AddLinkBottomSheet.newInstance(input.getText().toString().trim(), null);
         sheet.show(host.getFragmentManager(), sheet.getTag());
         // The dialog is cancelled only on this accepted path, after the sheet has been shown.
         alertDialog.cancel();
      }

   }
}
