/*
 * Checks the link typed into a dialog's text field when its button is clicked. Only a link that
 * starts with one of the two accepted prefixes opens the add-link bottom sheet from the movie
 * finder fragment and cancels the dialog. Empty or other text shows a short toast and leaves the
 * dialog open.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import com.misalio.view.fragments.MovieFinderFragment;

import java.util.Objects;

public final class AddLinkClickListener implements View.OnClickListener {
   public final MovieFinderFragment fragment;
   public final EditText linkInput;
   public final AlertDialog dialog;

   public AddLinkClickListener(MovieFinderFragment fragment, EditText linkInput, AlertDialog dialog) {
      this.fragment = fragment;
      this.linkInput = linkInput;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MovieFinderFragment host = this.fragment;
      EditText input = this.linkInput;
      AlertDialog alertDialog = this.dialog;
      Objects.requireNonNull(host);
      // The emptiness test uses the untrimmed text, so input made only of spaces passes here and
      // is then rejected by the prefix check below.
      if (input.getText().toString().equals("")) {
         Context context = host.getActivity();
         Toast.makeText(context, host.getResources().getString(R.string.link_empty), Toast.LENGTH_SHORT).show();
      } else if (!input.getText().toString().startsWith("https://www.fshare.vn/file/") && !input.getText().toString().startsWith("https://www.fshare.vn/folder/")) {
         Context context = host.getActivity();
         Toast.makeText(context, host.getResources().getString(R.string.link_invalid), Toast.LENGTH_SHORT).show();
      } else {
         // The prefix check ran on the untrimmed text, so a link with leading spaces was already
         // rejected, and trim only removes trailing whitespace by this point.
         AddLinkBottomSheet sheet = AddLinkBottomSheet.newInstance(input.getText().toString().trim(), null);
         sheet.show(host.getFragmentManager(), sheet.getTag());
         // The dialog is cancelled only after the sheet is shown, and the error paths never reach
         // this line, so the user can correct the text in place.
         alertDialog.cancel();
      }

   }
}
