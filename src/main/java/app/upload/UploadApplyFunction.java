package app.upload;

import app.event.MediaItem;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper that blocks on the upload and keeps the response in lastResponse for the consumer that
 * saves the photo. It returns the same item.
 */
public final class UploadApplyFunction implements Function {
    public final UploadManager uploader;

    public UploadApplyFunction(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final Object apply(Object o1) {
        MediaItem item = (MediaItem) o1;
        item.width = UploadManager.taskId;
        OkHttpClient client = new OkHttpClient().newBuilder().build();

        // create file upload
        MediaType mediaType = MediaType.parse("*/*");
        RequestBody fileBody = RequestBody.create(mediaType, new File(item.getDisplayName()));
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, item,
                new RequestProgressTracker(item));

        Request request = new Request.Builder()
                .url(item.owner)
                .method("POST", progressRequestBody)
                .addHeader("Content-Type", "*/*")
                .build();

        try {
            // lastResponse keeps its earlier value when execute throws.
            uploader.lastResponse = client.newCall(request).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // update result
        if (uploader.completedCount == uploader.totalFiles) { // completed all task
            uploader.updateNotification(item, 100, 100, false);
        }

        return item;
    }
}
