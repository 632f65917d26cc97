package app.upload;

import app.event.MediaItem;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper that POSTs the item's file to item.owner and blocks until done. It returns the same item
 * whether or not the request succeeded.
 */
public final class UploadRequestFunction implements Function {
    public final UploadManager uploader;

    public UploadRequestFunction(UploadManager uploader) {
        this.uploader = uploader;
    }

    @Override
    public final Object apply(Object o1) {
        MediaItem item = (MediaItem) o1;
        // Width is overwritten with the shared default before sending.
        item.width = UploadManager.taskId;
        OkHttpClient client = new OkHttpClient().newBuilder().build();

        MediaType mediaType = MediaType.parse("*/*");
        RequestBody fileBody = RequestBody.create(mediaType, new File(item.getDisplayName()));
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(fileBody, item,
                new UploadProgressListener(item));

        Request request = new Request.Builder()
                .url(item.owner)
                .method("POST", progressRequestBody)
                .addHeader("Content-Type", "*/*")
                .build();

        try {
            // The response is discarded and only a thrown exception is logged, so any HTTP status
            // lets the item continue.
            client.newCall(request).execute().close();
            // update result
            try {
                // The final notification fires only once processedCount has reached batchCount.
                if (uploader.processedCount == uploader.batchCount) { // completed all task

                    uploader.updateNotification(item, 100, 100, false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return item;
    }
}
