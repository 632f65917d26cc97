package app.ui.listeners2;

import com.misalio.view.fragments.AddNewAlbumFragment;

/**
 * Holds the AddNewAlbumFragment passed in and implements no interface.
 */
public final class AddNewAlbumHolderB {
   public final AddNewAlbumFragment fragment;

   public AddNewAlbumHolderB(AddNewAlbumFragment fragment) {
      this.fragment = fragment;
   }
}
