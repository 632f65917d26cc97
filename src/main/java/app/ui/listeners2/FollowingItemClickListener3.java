/*
 * Opens a following bottom sheet for the entry at a given position in the following fragment's
 * shown list, passing the file in the sheet's arguments. Position -1 is skipped, and entries that
 * are not MediaItem open nothing. Any exception, such as an out-of-range index or a missing
 * activity, is printed and swallowed.
 */
package app.ui.listeners2;

import android.os.Bundle;

import app.event.MediaItem;
import app.ui.callbacks.ItemMoveListener;

import com.misalio.view.bottomsheet.FollowingBottomSheet;
import com.misalio.view.fragments.FollowingFragment;

public final class FollowingItemClickListener3 implements ItemMoveListener {
   public final FollowingFragment fragment;

   public FollowingItemClickListener3(FollowingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemMoved(int position) {
      FollowingFragment followingFragment = this.fragment;
      // -1 is treated as "no position" and ignored.
      if (position != -1) {
         try {
            // Only file entries open the bottom sheet
            if (followingFragment.shownFiles().get(position) instanceof MediaItem) {
               MediaItem file = (MediaItem)followingFragment.shownFiles().get(position);
               FollowingBottomSheet sheet = new FollowingBottomSheet();
               Bundle bundle = new Bundle();
               // Storing the item with putSerializable needs MediaItem to be Serializable;
               // "KEY_FILE" is the key under which the sheet's arguments hold it.
               bundle.putSerializable("KEY_FILE", file);
               sheet.setArguments(bundle);
               sheet.show(followingFragment.getActivity().getSupportFragmentManager(), sheet.getTag());
            }
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }
   }
}
