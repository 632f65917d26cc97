/*
 * Handles taps in the favourites list by reading the item from the fragment's shownItems at the
 * given position, and the checked flag is ignored.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.misalio.view.FolderSharedActivity;
import com.misalio.view.fragments.FavoriteFragment;

import app.event.MediaItem;
import app.support.FacebookParams;
import app.ui.callbacks.ItemCheckListener;

import java.util.Objects;
import app.util.FileUtils;

/**
 * Opens a tapped favourite. Items with rotation 0 open the shared-folder screen; the others are
 * handed to FileUtils.openFile.
 */
public final class FavoriteItemClickListener implements ItemCheckListener {
   public final FavoriteFragment fragment;

   public FavoriteItemClickListener(FavoriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemChecked(int position, boolean checked) {
      FavoriteFragment host = this.fragment;
      Objects.requireNonNull(host);
      StringBuilder link;
      // Position -1 means there is no valid row, so nothing happens. Entries that are not
      // MediaItem are skipped as well.
      if (position != -1) {
         if (host.shownItems().get(position) instanceof MediaItem) {
            MediaItem item = (MediaItem)host.shownItems().get(position);
            if (item.rotation == 0) {
               Intent intent = new Intent(host.getActivity(), FolderSharedActivity.class);
               // The link is the folder prefix followed by the item's key, and it is passed under
               // KEY_LINK_CODE for the opened activity.
               link = FacebookParams.newStringBuilder("https://www.fshare.vn/folder/");
               link.append(item.getKey());
               intent.putExtra("KEY_LINK_CODE", link.toString());
               host.getActivity().startActivity(intent);
            } else {
               // openFile receives the whole shown list and the position, with null as its first
               // argument.
               FileUtils.openFile(null, host.shownItems(), position, host.getActivity());
            }
         }
      }

   }
}
