package app.upload;

import android.util.Log;

import app.event.FileItem;
import app.event.MediaItem;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the outcome of the async upload and posts a type 6 event with success set to true or
 * false.
 */
public class UploadCallback implements Callback {
    public final UploadManager uploader;
    public final MediaItem task;

    public UploadCallback(UploadManager uploader, MediaItem task) {
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("devtag", "onFailure");
        uploader.updateNotification(task, 0, 100, true);
        FileItem ev = new FileItem();
        ev.selected = false;
        ev.path = e.getMessage();
        ev.type = task;
        ev.count = 6;
        EventBus.getDefault().postSticky(ev);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            Log.e("devtag", "onResponse response" + response);
            // The notification is set to 100 of 100 before the event is posted.
            uploader.updateNotification(task, 100, 100, !response.isSuccessful());

            FileItem ev = new FileItem();
            ev.selected = response.isSuccessful();
            ev.type = task;
            ev.count = 6;
            EventBus.getDefault().postSticky(ev);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            response.close();
        }
    }
}
