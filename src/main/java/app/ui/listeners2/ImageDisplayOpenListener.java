/*
 * Opens ImageActivity for a tapped item in ImageDisplayFragment. Only the Photo entries of
 * fragment.photos are kept; their uuids go in order as KEY_LISTID with the folder path, and the
 * tapped photo's index within that photo-only list goes as KEY_POSITION. Favorite mode also sets
 * KEY_PHOTO_DRIVE.
 */
package app.ui.listeners2;

import android.content.Intent;

import app.ui.callbacks.ItemRemoveListener;

import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;
import com.misalio.view.fragments.ImageDisplayFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class ImageDisplayOpenListener implements ItemRemoveListener {
   public final ImageDisplayFragment fragment;

   @Override
   public final void onItemRemoved(int position) {
      ImageDisplayFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      ArrayList photos = new ArrayList();

      int i;
      for(i = 0; i < fragment.photos.size(); ++i) {
         if (fragment.photos.get(i) instanceof Photo) {
            photos.add((Photo)fragment.photos.get(i));
         }
      }

      // position indexes the full list, which may hold non-Photo rows, so indexOf maps it into the
      // photo-only list; e.g. with one header at 0, position 3 becomes 2. An item not found there
      // gives -1.
      int index = photos.indexOf(fragment.photos.get(position));
      Intent intent = new Intent(fragment.getActivity(), ImageActivity.class);
      intent.addFlags(67108864);
      ArrayList ids = new ArrayList();

      for(i = 0; i < photos.size(); ++i) {
         ids.add(((Photo)photos.get(i)).uuid);
      }

      intent.putExtra("KEY_LISTID", ids);
      intent.putExtra("KEY_FOLDERPATH", fragment.folderPath);
      intent.putExtra("KEY_POSITION", index);
      if (fragment.favorite) {
         intent.putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
      }

      fragment.getActivity().startActivity(intent);
   }

   public ImageDisplayOpenListener(ImageDisplayFragment fragment) {
      this.fragment = fragment;
   }
}
