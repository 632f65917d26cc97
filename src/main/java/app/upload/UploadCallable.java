package app.upload;

import android.util.Log;

import app.event.MediaItem;

import java.io.File;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the upload and hands it to OkHttp's async queue. call() returns false at once, before the
 * upload ends, and the outcome arrives through UploadCallback.
 */
public final class UploadCallable implements Callable {
    public final UploadManager uploader;
    public final MediaItem task;

    public UploadCallable(UploadManager uploader, MediaItem task) {
        this.uploader = uploader;
        this.task = task;
    }

    @Override
    public final Object call() {
        Log.e("devtag", "#2 Observable.fromCallable");
        OkHttpClient client = new OkHttpClient().newBuilder().build();

        MediaType mediaType = MediaType.parse("*/*");
        File _file = new File(task.getDisplayName());
        RequestBody fileBody = RequestBody.create(mediaType, _file);
        Log.e("devtag", "#3 _file: " + _file.getName());
        // Progress goes through ProgressUpdater, which writes each percent to the database.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, task,
                new ProgressUpdater(uploader, task));

        Request request = new Request.Builder()
                .url(task.owner)
                .method("POST", progressRequestBody)
                .addHeader("Content-Type", "*/*")
                .build();
        Log.e("devtag", "#4 _myfile.getUploadLink() " + task.owner);
        try {
            // enqueue returns at once, so the catch covers only errors raised while queueing.
            client.newCall(request).enqueue(new UploadCallback(uploader, task));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
