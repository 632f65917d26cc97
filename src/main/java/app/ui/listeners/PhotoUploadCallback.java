/*
 * Uploads a batch of photos for MainActivity's CameraUploadTask once a list of folder entries
 * arrives. When clearDuplicates is set, photos whose path already appears as an entry name are
 * dropped first. Each remaining photo is then sent as a secured upload to /Camera Upload, with an
 * UploadCallback attached for its index.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.data.Photo;
import com.misalio.model.FolderResponse;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.view.MainActivity;
import com.misalio.view.MainActivity.CameraUploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoUploadCallback implements Observer {
    public final CameraUploadTask owner;
    public final boolean clearDuplicates;
    public final ArrayList photos;

    public PhotoUploadCallback(CameraUploadTask uploadPhotosTask, boolean z, ArrayList arrayList) {
        this.owner = uploadPhotosTask;
        this.clearDuplicates = z;
        this.photos = arrayList;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        CameraUploadTask uploadPhotosTask = this.owner;
        boolean z = this.clearDuplicates;
        ArrayList arrayList = this.photos;
        List list = (List) obj;
        // With clearDuplicates set, a null list stops everything. Without it the list is never
        // read, so null passes.
        if (list != null || !z) {
            int i2;
            if (z) {
                // Walking backwards lets arrayList.remove(i2) run without shifting photos not yet
                // checked; for example, removing index 3 of 5 leaves indexes 0 to 2 unchanged for
                // the next steps. The inner break stops at the first matching name.
                i2 = arrayList.size() - 1;
                while (i2 >= 0) {
                    int i3 = 0;
                    while (i3 < list.size()) {
                        if (((Photo) arrayList.get(i2)).path.equals(((FolderResponse) list.get(i3)).getName())) {
                            arrayList.remove(i2);
                            break;
                        }
                        i3++;
                    }
                    i2--;
                }
            }
            while (i < arrayList.size()) {
                // The size sent is the byte length of the file at thumbPath, and File.length gives
                // 0 if that file does not exist.
                long length = new File(((Photo) arrayList.get(i)).thumbPath).length();
                TakeUploadFileBody takeUploadFileBody = new TakeUploadFileBody();
                takeUploadFileBody.setName(((Photo) arrayList.get(i)).path);
                takeUploadFileBody.setSize(String.valueOf(length));
                takeUploadFileBody.setPath("/Camera Upload");
                takeUploadFileBody.setToken(uploadPhotosTask.outer.appPrefs.getToken());
                takeUploadFileBody.setSecured(1);
                MainActivity mainActivity = uploadPhotosTask.outer;
                mainActivity.uploadViewModel.takeUploadFile(mainActivity.appPrefs.getSessionId(), takeUploadFileBody);
                // Each photo gets its own UploadCallback holding the shared list and its index i,
                // which is the photo's position after duplicates were removed.
                uploadPhotosTask.outer.uploadViewModel.uploadFileResult.observe(uploadPhotosTask.outer, new UploadCallback(uploadPhotosTask, arrayList, i));
                i++;
            }
        }
    }
}
