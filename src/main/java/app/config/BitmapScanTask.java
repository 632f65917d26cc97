/*
 * Runs ML Kit text recognition on a bitmap and routes the result to LabelImageSuccessListener,
 * which gets the same context, bitmap, paths and photo that were given to the constructor.
 * doInBackground only builds the input and starts recognition. The recognition Task finishes
 * later, so completion is signalled by its listeners and not by onPostExecute.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.vision.text.TextRecognitionProcessor;

import com.misalio.data.Photo;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

// Runs text recognition on the bitmap off the main thread.
public final class BitmapScanTask extends AsyncTask<Void, Void, Void> {
    /**
     * Passed as the rotation in degrees to InputImage.fromBitmap, so the bitmap is read as it is,
     * without rotation.
     */
    public static final int FLAG_NONE = 0;

    public final Context context;
    public final Bitmap bitmap;
    public final String[] paths;
    public final Photo photo;

    public BitmapScanTask(final Context context, final Bitmap bitmap, final String[] paths, final Photo photo) {
        this.context = context;
        this.bitmap  = bitmap;
        this.paths   = paths;
        this.photo   = photo;
    }

    @Override
    public Void doInBackground(final Void[] params) {
        try {
            TextRecognitionProcessor processor = new TextRecognitionProcessor(this.context);
            InputImage inputImage = InputImage.fromBitmap(this.bitmap, FLAG_NONE);
            Task task = processor.recognize(inputImage);
            // Nothing here waits for the Task, so these listeners fire after doInBackground has
            // already returned.
            task.addOnSuccessListener(new LabelImageSuccessListener(this.context, this.bitmap, this.paths, this.photo))
                .addOnFailureListener(ErrorIgnoreListener.instance);
        } catch (Exception e) {
            // An exception while building the input or starting recognition is only printed, and
            // no listener is attached.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(final Void result) {
        super.onPostExecute(result);
    }
}
