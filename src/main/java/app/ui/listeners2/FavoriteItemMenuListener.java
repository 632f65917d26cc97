/*
 * Opens a FavoriteBottomSheet for the favourites row at the given position and passes the
 * MediaItem under KEY_FILE. Position -1 and entries that are not MediaItem are ignored.
 */
package app.ui.listeners2;

import android.os.Bundle;

import com.misalio.view.bottomsheet.FavoriteBottomSheet;
import com.misalio.view.fragments.FavoriteFragment;

import app.event.MediaItem;
import app.ui.callbacks.ItemMoveListener;

import java.util.Objects;

public final class FavoriteItemMenuListener implements ItemMoveListener {
   public final FavoriteFragment fragment;

   public FavoriteItemMenuListener(FavoriteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemMoved(int position) {
      FavoriteFragment host = this.fragment;
      Objects.requireNonNull(host);
      if (position != -1) {
         if (host.shownItems().get(position) instanceof MediaItem) {
            MediaItem item = (MediaItem)host.shownItems().get(position);
            FavoriteBottomSheet sheet = new FavoriteBottomSheet();
            Bundle arguments = new Bundle();
            // putSerializable requires MediaItem to be Serializable, and passing it through
            // setArguments lets the sheet read it again after the fragment is recreated.
            arguments.putSerializable("KEY_FILE", item);
            sheet.setArguments(arguments);
            sheet.show(host.getFragmentManager(), sheet.getTag());
         }
      }

   }
}
