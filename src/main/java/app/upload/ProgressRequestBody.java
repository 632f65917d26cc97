package app.upload;

import java.io.IOException;

import app.event.MediaItem;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps a request body and reports how far its bytes have been written, as a percent, to the
 * listener.
 */
public class ProgressRequestBody extends RequestBody {

    public RequestBody body;
    public ProgressListener listener;
    public CountingSink countingSink;
    public MediaItem task;

    public interface ProgressListener {

        void onProgress(int progress, MediaItem task);
    }

    public ProgressRequestBody(RequestBody body, MediaItem task, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
        this.task = task;

    }

    @Override
    public long contentLength() {
        try {
            return body.contentLength();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // In OkHttp, -1 means the length is unknown.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink body) throws IOException {

        // A new counting sink is made on each write, so a repeated write counts from zero.
        countingSink = new CountingSink(body);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        // The flush after this pushes buffered bytes through the counting sink, so the final chunk
        // is reported.
        this.body.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    // Counts the written bytes and reports the progress in percent
    public final class CountingSink extends ForwardingSink {

        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // For example, 51,200 of 204,800 bytes gives 25. contentLength is asked again for
            // every chunk.
            float progress = bytesWritten * 100.0F / contentLength();
            // The cast truncates, so 99.9 reports 99.
            listener.onProgress((int) progress, task);

        }
    }

}
