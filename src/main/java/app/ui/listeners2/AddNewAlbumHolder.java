package app.ui.listeners2;

import android.content.Context;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.PopupMenu;

import com.misalio.R;
import com.misalio.view.fragments.AddNewAlbumFragment;

import app.config.PlaylistManager;

/**
 * Keeps a fixed reference to the AddNewAlbumFragment passed at construction.
 */
public final class AddNewAlbumHolder implements PopupMenu.OnMenuItemClickListener {
   public final AddNewAlbumFragment fragment;

   public AddNewAlbumHolder(AddNewAlbumFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Rename puts the cursor in the title field; the new title is saved when the screen is left.
    * Delete drops the album (PlaylistManager removes an album whose title is null and tells the
    * library with count 10) and leaves the screen.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      if (item.getItemId() == R.id.action_rename_album) {
         fragment.edtTitle.requestFocus();
         fragment.edtTitle.setSelection(fragment.edtTitle.getText().length());
         InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.showSoftInput(fragment.edtTitle, 0);
         return true;
      } else if (item.getItemId() == R.id.action_delete_album) {
         PlaylistManager.getInstance().findPlaylist(fragment.originalTitle).title = null;
         PlaylistManager.getInstance().getPlaylists(fragment.getContext());
         fragment.getActivity().onBackPressed();
         return true;
      }
      return false;
   }
}
