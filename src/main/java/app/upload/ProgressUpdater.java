package app.upload;

import android.util.Log;

import app.event.FileItem;
import app.event.MediaItem;

import org.greenrobot.eventbus.EventBus;

/**
 * For each percent, stores it on the item, saves the item to the database, posts a type 5 event
 * out of 100 and refreshes the notification.
 */
public final class ProgressUpdater implements ProgressRequestBody.ProgressListener {
    public final UploadManager uploader;
    public final MediaItem task;

    public ProgressUpdater(UploadManager uploader, MediaItem task) {
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    public final void onProgress(int progress, MediaItem task) {
        Log.e("devtag", "#5 progressRequestBody fileName: " + this.task.folder);
        Log.e("devtag", "#6 progress: " + progress);
        // State is set before the database update so the saved row holds the new percent.
        this.task.state = progress;
        uploader.database.updateUpload(this.task);

        FileItem ev = new FileItem();
        ev.type = this.task;
        ev.dateAdded = progress;
        ev.count = 5;
        ev.size = 100L;
        EventBus.getDefault().post(ev);
        // The notification uses the callback's task argument, not the stored item.
        if (progress < 100) uploader.updateNotification(task, progress, 100, false); // done only on the answer
    }
}
