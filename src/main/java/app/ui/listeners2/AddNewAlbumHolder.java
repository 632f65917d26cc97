package app.ui.listeners2;

import androidx.appcompat.widget.PopupMenu;

import com.misalio.view.fragments.AddNewAlbumFragment;

/**
 * Keeps a fixed reference to the AddNewAlbumFragment passed at construction.
 */
public final class AddNewAlbumHolder implements PopupMenu.OnMenuItemClickListener {
   public final AddNewAlbumFragment fragment;

   public AddNewAlbumHolder(AddNewAlbumFragment fragment) {
      this.fragment = fragment;
   }
}
