package app.upload;

import app.event.FileItem;
import app.event.MediaItem;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class UploadSuccessConsumer implements Consumer {
    public final UploadManager uploader;

    public UploadSuccessConsumer(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void accept(Object o1) {
        // processedCount is incremented before the notification and the event read it, so the
        // first item reports 1 of batchCount.
        uploader.updateNotification((MediaItem) o1, ++uploader.processedCount, uploader.batchCount, false);

        FileItem ev = new FileItem();
        ev.dateAdded = uploader.processedCount;
        ev.size = uploader.batchCount;
        ev.count = 1;
        // Type 1 events carry batch progress.
        EventBus.getDefault().post(ev);
    }
}
