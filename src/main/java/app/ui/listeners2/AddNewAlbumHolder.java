package app.ui.listeners2;

import com.misalio.view.fragments.AddNewAlbumFragment;

/**
 * Keeps a fixed reference to the AddNewAlbumFragment passed at construction.
 */
public final class AddNewAlbumHolder implements e.b.f.x.a {
   public final AddNewAlbumFragment fragment;

   public AddNewAlbumHolder(AddNewAlbumFragment fragment) {
      this.fragment = fragment;
   }
}
