/*
 * Opens ImageActivity for a tapped result in SearchPhotoFragment: only the Photo entries of
 * photoList are kept, their uuids go in order as KEY_LISTID, and KEY_PHOTO_DRIVE is always set
 * while no folder path is sent.
 */
package app.ui.listeners2;

import android.content.Intent;

import app.ui.callbacks.ItemRemoveListener;

import com.misalio.data.Photo;
import com.misalio.view.ImageActivity;
import com.misalio.view.fragments.SearchPhotoFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchPhotoOpenListener implements ItemRemoveListener {
   public final SearchPhotoFragment fragment;

   @Override
   public final void onItemRemoved(int position) {
      SearchPhotoFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      ArrayList photos = new ArrayList();

      int i;
      for(i = 0; i < fragment.photoList.size(); ++i) {
         if (fragment.photoList.get(i) instanceof Photo) {
            photos.add((Photo)fragment.photoList.get(i));
         }
      }

      // position counts every row of photoList, so indexOf turns it into the index in the
      // photo-only list; e.g. one non-Photo row before a photo at position 2 gives 1.
      int index = photos.indexOf(fragment.photoList.get(position));
      Intent intent = new Intent(fragment.getActivity(), ImageActivity.class);
      intent.addFlags(67108864);
      ArrayList ids = new ArrayList();

      for(i = 0; i < photos.size(); ++i) {
         ids.add(((Photo)photos.get(i)).uuid);
      }

      intent.putExtra("KEY_LISTID", ids);
      intent.putExtra("KEY_POSITION", index);
      intent.putExtra("KEY_PHOTO_DRIVE", "KEY_PHOTO_DRIVE");
      fragment.getActivity().startActivity(intent);
   }

   public SearchPhotoOpenListener(SearchPhotoFragment fragment) {
      this.fragment = fragment;
   }
}
