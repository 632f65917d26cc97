/*
 * Handles each upload-location response of a camera-photo upload. It builds a MediaItem for the
 * photo at its index with a fresh key, the thumbPath as description, the path as folder, flags 2
 * and the returned location as owner, and appends it to the fragment's pendingItems. Once
 * pendingItems matches the photo list in size, the whole list goes to the notification helper's
 * uploadFiles.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;

import com.misalio.data.Photo;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.view.fragments.PhotoSettingFragment;

import app.event.MediaItem;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class PhotoUploadResponseObserver implements Observer {
   public final int index;
   public final LoadPhotosTask2 uploadHolder;
   public final ArrayList photos;

   @Override
   public final void onChanged(Object object) {
      LoadPhotosTask2 uploadHolder = this.uploadHolder;
      ArrayList photos = this.photos;
      int index = this.index;
      TakeUploadFileResponse response = (TakeUploadFileResponse) object;
      Objects.requireNonNull(uploadHolder);
      // A null response adds no item and skips the size check below.
      if (response != null) {
         MediaItem item = new MediaItem();
         item.key = FileUtils.generateKey();
         item.description = ((Photo) photos.get(index)).thumbPath;
         item.folder = ((Photo) photos.get(index)).path;
         item.flags = 2;
         item.owner = response.getLocation();
         uploadHolder.fragment.pendingItems.add(item);
         // Start the upload once every photo has its upload location.
         if (uploadHolder.fragment.pendingItems.size() == photos.size()) {
            PhotoSettingFragment fragment = uploadHolder.fragment;
            fragment.notificationHelper.uploadFiles(fragment.pendingItems, fragment.getActivity());
         }
      }
   }

   public PhotoUploadResponseObserver(LoadPhotosTask2 uploadHolder, ArrayList photos, int index) {
      this.uploadHolder = uploadHolder;
      this.photos = photos;
      this.index = index;
   }
}
