package app.upload;

import app.event.MediaItem;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.functions.Function;

/**
 * Retry mapper. A missing link or any exception returns a new empty MediaItem instead of the
 * input.
 */
public final class RetryUploadFunction implements Function {
    public final UploadManager uploader;

    public RetryUploadFunction(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final Object apply(Object o1) {
        MediaItem it = (MediaItem) o1;
        try {
            it.width = UploadManager.taskId;
            OkHttpClient client = new OkHttpClient().newBuilder().build();

            // create file upload
            MediaType mediaType = MediaType.parse("*/*");
            RequestBody fileBody = RequestBody.create(mediaType, new File(it.getDisplayName()));
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, it,
                    new FileProgressTracker(it));
            // The request builder throws on a null URL, so an empty item is returned before the
            // request is built.
            if (it.owner == null) {
                return new MediaItem();
            }
            Request request = new Request.Builder()
                    .url(it.owner)
                    .method("POST", progressRequestBody)
                    .addHeader("Content-Type", "*/*")
                    .build();

            try {
                // The reply is read here and handed on with its own item.
                it.response = client.newCall(request).execute().body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return new MediaItem();
            }
            // update result
            if (uploader.completedCount == uploader.totalFiles) { // completed all task
                uploader.updateNotification(it, 100, 100, false);
            }
            return it;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something before the request call throws.
        return new MediaItem();
    }
}
