package app.upload;

import android.content.Context;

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
 * Fills a Photo passed in from outside. Unlike PhotoSaveConsumer it skips the name and link
 * checks, and it resets error.
 */
public final class PhotoCompleteConsumer implements Consumer {
    public final UploadManager uploader;
    public final Photo photo;
    public final Preferences repository;
    public final Context context;

    public PhotoCompleteConsumer(UploadManager uploader, Photo photo, Preferences repository, Context context) {
        this.uploader = uploader;
        this.photo = photo;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final void accept(Object o1) {
        MediaItem t = (MediaItem) o1;
        // The count is incremented first, so the notification and the event report the same
        // number.
        uploader.updateNotification(t, ++uploader.completedCount, uploader.totalFiles, false);
        File file = new File(t.getDisplayName());
        photo.path = t.getDisplayName();
        photo.width = FileUtils.getImageWidth(t.getDisplayName());
        photo.height = FileUtils.getImageHeight(t.getDisplayName());
        photo.size = file.length();
        // Error is reset to empty on every completion.
        photo.error = "";
        photo.uploadTime = System.currentTimeMillis();
        // Snapshots the preference at save time, as 1 or 0.
        photo.revision = repository.isPrivateMode() ? 1 : 0;
        // With no stored response, linkCode keeps its earlier value. A parse failure is logged and
        // the photo is still saved.
        if (uploader.lastResponse != null) {
            try {
                UploadFileResponse response = new Gson().fromJson(uploader.lastResponse.body().string(),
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
