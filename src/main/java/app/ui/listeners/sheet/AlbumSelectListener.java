/*
 * Adds the sheet's photo to the album whose row was tapped, unless the photo is already in it. The
 * updated album is handed back to the playlist manager under its own title. A toast reports the
 * result, and the sheet closes either way.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import app.config.PlaylistManager;
import app.ui.callbacks.ItemRemoveListener;

import com.misalio.R;
import com.misalio.view.bottomsheet.BottomSheetAddToAlbum;

public final class AlbumSelectListener implements ItemRemoveListener {
    public final BottomSheetAddToAlbum sheet;

    public AlbumSelectListener(BottomSheetAddToAlbum bottomSheetAddToAlbum) {
        this.sheet = bottomSheetAddToAlbum;
    }

    @Override
    public final void onItemRemoved(int i) {
        BottomSheetAddToAlbum bottomSheetAddToAlbum = this.sheet;
        // The index comes from the list callback and must be within the sheet's albums list. The
        // duplicate check uses the photos list's contains, so it depends on the photo type's
        // equality.
        if (bottomSheetAddToAlbum.albums.get(i).getPhotos().contains(bottomSheetAddToAlbum.photo)) {
            // Both outcomes use the same message resource; only the text put in place of the
            // marker differs, "0" here and "1" after a real add.
            Toast.makeText(bottomSheetAddToAlbum.getActivity(), bottomSheetAddToAlbum.getString(R.string.added_photo_album_notify).replace("#replace", "0"), Toast.LENGTH_SHORT).show();
        } else {
            bottomSheetAddToAlbum.albums.get(i).getPhotos().add(bottomSheetAddToAlbum.photo);
            // Stores the change by passing the updated album to the manager, keyed by its current
            // title.
            PlaylistManager.getInstance().replacePlaylist(bottomSheetAddToAlbum.albums.get(i), bottomSheetAddToAlbum.albums.get(i).title);
            Toast.makeText(bottomSheetAddToAlbum.getActivity(), bottomSheetAddToAlbum.getString(R.string.added_photo_album_notify).replace("#replace", "1"), Toast.LENGTH_SHORT).show();
        }
        // This call sits outside the branch, so the sheet closes whether or not the photo was
        // added.
        bottomSheetAddToAlbum.dismiss();
    }
}
