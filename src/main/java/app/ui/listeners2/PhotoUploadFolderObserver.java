/*
 * Starts a camera-photo upload for PhotoSettingFragment, reached through a LoadPhotosTask2 holder.
 * It takes the remote folder listing and may drop photos whose path matches a listed name. For the
 * rest it sets up the image progress row and requests an upload location per photo. Each request
 * gets a PhotoUploadResponseObserver holding the shared list and that photo's index.
 */
package app.ui.listeners2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.model.FolderResponse;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.view.fragments.PhotoSettingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PhotoUploadFolderObserver implements Observer {
   public final ArrayList photos;
   public final boolean overwrite;
   public final LoadPhotosTask2 uploadHolder;

   @Override
   public final void onChanged(Object object) {
      LoadPhotosTask2 uploadHolder = this.uploadHolder;
      boolean b = this.overwrite;
      ArrayList photos = this.photos;
      List list = (List) object;
      Objects.requireNonNull(uploadHolder);
      // With overwrite true a null listing stops here; with overwrite false the listing is never
      // read, so even a null one lets every photo go on to upload.
      if (list != null || !b) {
         int i;
         int j;
         // Drop photos whose names already exist in the remote folder.
         if (b) {
            // Walking backwards means remove(i) shifts only entries already checked; e.g. removing
            // index 3 of 5 leaves 0 to 2 in place. The inner break stops at the first matching
            // name.
            for (i = photos.size() - 1; i >= 0; --i) {
               for (j = 0; j < list.size(); ++j) {
                  if (((Photo) photos.get(i)).path.equals(((FolderResponse) list.get(j)).getName())) {
                    photos.remove(i);
                    break;
                  }
               }
            }
         }

         if (photos.size() > 0) {
            uploadHolder.fragment.rlImageSeekbar.setVisibility(0);
            PhotoSettingFragment fragment = uploadHolder.fragment;
            TextView textView = fragment.txtImageProcessStatus;
            String format = fragment.getResources().getString(R.string.process_image);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(photos.size());
            // The process_image format receives "0" and the remaining count, e.g. "0" and "4" for
            // four photos, and the seek bar maximum is set to the same count.
            textView.setText(String.format(format, 0 + "", stringBuilder.toString()));
            uploadHolder.fragment.sbUploadProcess.setMax(photos.size());

            for (i = 0; i < photos.size(); ++i) {
               String size = String.valueOf(new File(((Photo) photos.get(i)).thumbPath).length());
               TakeUploadFileBody takeUploadFileBody = new TakeUploadFileBody();
               takeUploadFileBody.setName(((Photo) photos.get(i)).path);
               takeUploadFileBody.setSize(size);
               takeUploadFileBody.setPath("/Camera Upload");
               takeUploadFileBody.setToken(uploadHolder.fragment.appSettings.getToken());
               takeUploadFileBody.setSecured(1);
               PhotoSettingFragment fragment1 = uploadHolder.fragment;
               // Every iteration adds another observer to the same uploadFileResult, tied to the
               // activity's lifecycle, each remembering its own index i.
               fragment1.uploadViewModel.takeUploadFile(fragment1.appSettings.getSessionId(), takeUploadFileBody);
               PhotoSettingFragment fragment2 = uploadHolder.fragment;
               fragment2.uploadViewModel.uploadFileResult.observe(fragment2.getActivity(), new PhotoUploadResponseObserver(uploadHolder, photos, i));
            }
         } else {
            uploadHolder.fragment.rlImageSeekbar.setVisibility(8);
         }

      }
   }

   public PhotoUploadFolderObserver(LoadPhotosTask2 uploadHolder, boolean overwrite, ArrayList photos) {
      this.uploadHolder = uploadHolder;
      this.overwrite = overwrite;
      this.photos = photos;
   }
}
