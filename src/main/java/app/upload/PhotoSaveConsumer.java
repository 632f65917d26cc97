package app.upload;

import android.content.Context;
import android.text.TextUtils;

import app.config.PlaylistManager;
import app.config.Preferences;
import app.event.FileItem;
import app.event.MediaItem;

import com.misalio.data.Photo;
import com.misalio.model.UploadFileResponse;
import com.google.gson.Gson;

import app.util.FileUtils;

import java.io.File;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Records a finished upload as a Photo, adds it to the playlist and posts a type 2 event with the
 * running count.
 */
public final class PhotoSaveConsumer implements Consumer {
    public final UploadManager uploader;
    public final Preferences repository;
    public final Context context;

    public PhotoSaveConsumer(UploadManager uploader, Preferences repository, Context context) {
        this.uploader = uploader;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final void accept(Object o1) {
        MediaItem t = (MediaItem) o1;
        // only items with a file name and an upload link are recorded
        if (t != null && !TextUtils.isEmpty(t.folder) && !TextUtils.isEmpty(t.owner)) {
            // The count is incremented first, so the notification and the event report the same
            // number.
            uploader.updateNotification(t, ++uploader.completedCount, uploader.totalFiles, false);
            Photo photo = new Photo();
            photo.name = t.folder;
            // The display name is used as the file path for date, size and dimensions.
            File file = new File(t.getDisplayName());
            photo.setDateTaken(file.lastModified());
            photo.path = t.getDisplayName();
            photo.width = FileUtils.getImageWidth(t.getDisplayName());
            photo.height = FileUtils.getImageHeight(t.getDisplayName());
            photo.size = file.length();
            photo.uploadTime = System.currentTimeMillis();
            // Snapshots the preference at save time, as 1 or 0.
            photo.revision = repository.isPrivateMode() ? 1 : 0;
            // With no stored response, linkCode stays unset. A parse failure is logged and the
            // photo is still saved.
            if (t.response != null) {
                try {
                    UploadFileResponse response = new Gson().fromJson(t.response,
                            UploadFileResponse.class);
                    // linkCode is the last path segment of the returned URL, so ".../file/ABC123"
                    // gives "ABC123".
                    photo.album = response.getUrl().substring(response.getUrl().lastIndexOf("/") + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PlaylistManager.getInstance().addToDrive(photo, context);
            FileUtils.onPhotoUploaded(context, photo);
            FileItem ev = new FileItem();
            ev.dateAdded = uploader.completedCount;
            ev.size = uploader.totalFiles;
            ev.count = 2;
            ev.photo = photo;
            EventBus.getDefault().post(ev);
        }
    }
}
