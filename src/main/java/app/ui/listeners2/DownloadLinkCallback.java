/*
 * Observes a download-link response for one file in the home fragment's shown list. On a 200 code
 * it stores the returned location on the item and opens the file at the captured position; on any
 * other code it shows a toast built from the response. A null response is ignored.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import app.event.MediaItem;
import app.support.FacebookParams;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.fragments.HomeFragment;
import app.util.FileUtils;

public final class DownloadLinkCallback implements Observer {
   public final HomeFragment homeFragment;
   public final MediaItem file;
   public final int position;

   public DownloadLinkCallback(HomeFragment homeFragment, MediaItem file, int position) {
      this.homeFragment = homeFragment;
      this.file = file;
      this.position = position;
   }

   @Override
   public final void onChanged(Object result) {
      HomeFragment fragment = this.homeFragment;
      MediaItem item = this.file;
      int index = this.position;
      DownloadLinkResponse response = (DownloadLinkResponse)result;
      if (response != null) {
         // Any code other than 200 counts as failure, and the whole response goes to the toast
         // helper so it can build its message.
         if (response.getCode() != 200) {
            FacebookParams.showResponseToast(response, fragment.getActivity(), 1);
         } else {
            try {
               // openFile is given the fragment's shown list and the index, not this item, so the
               // stored location only reaches it if the list still holds this item at that index.
               item.extension = response.getLocation();
               FileUtils.openFile(null, fragment.shownFiles(), index, fragment.getActivity());
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }
   }
}
