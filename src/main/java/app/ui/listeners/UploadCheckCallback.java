/*
 * Takes the server's list of files that may be uploaded and hands MainActivity's notifier a
 * MediaItem for each one through processBatch. Every item gets a freshly generated key, its local
 * path as description, the file name as folder, flags 2, and the server location as owner.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.CanUploadFile;
import com.misalio.model.CheckFileExsistResponse;
import com.misalio.view.MainActivity;
import com.misalio.view.MainActivity.CheckUploadTask;

import app.event.MediaItem;

import java.util.ArrayList;
import app.util.FileUtils;

public final class UploadCheckCallback implements Observer {
    public final CheckUploadTask owner;

    public UploadCheckCallback(CheckUploadTask checkUploadTask) {
        this.owner = checkUploadTask;
    }

    @Override
    public final void onChanged(Object obj) {
        CheckUploadTask checkUploadTask = this.owner;
        CheckFileExsistResponse checkFileExsistResponse = (CheckFileExsistResponse) obj;
        boolean z = true;
        if (checkFileExsistResponse != null) {
            // z stays true only when the list is non-null and has at least one entry, so a null
            // response or an empty list does nothing.
            if (checkFileExsistResponse.getCanUploadFiles() == null || checkFileExsistResponse.getCanUploadFiles().size() <= 0) {
                z = false;
            }
            if (z) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(checkFileExsistResponse.getCanUploadFiles());
                ArrayList<MediaItem> arrayList2 = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    MediaItem mediaIt = new MediaItem();
                    mediaIt.key = FileUtils.generateKey();
                    mediaIt.description = ((CanUploadFile) arrayList.get(i)).getLocalPath();
                    String path = ((CanUploadFile) arrayList.get(i)).getLocalPath();
                    // The name is the part after the last slash; for example, "/sdcard/DCIM/a.jpg"
                    // gives "a.jpg". For a path with no slash, lastIndexOf returns -1, so the
                    // whole path is kept.
                    mediaIt.folder = path.substring(path.lastIndexOf("/") + 1);
                    mediaIt.flags = 2;
                    mediaIt.owner = ((CanUploadFile) arrayList.get(i)).getLocation();
                    arrayList2.add(mediaIt);
                }
                MainActivity mainActivity2 = checkUploadTask.mainActivity;
                mainActivity2.notifier.processBatch(arrayList2, mainActivity2);
            }
        }
    }
}
