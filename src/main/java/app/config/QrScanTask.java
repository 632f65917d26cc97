/*
 * Performs text recognition for a BitmapTarget: the owner supplies the context, paths and photo,
 * and the bitmap to scan is passed in separately. Once the recognition Task completes, results go
 * to PhotoTextLabelSuccessListener and failures to SilentFailureListenerAlt.INSTANCE, after
 * doInBackground has already returned.
 */
package app.config;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.vision.text.TextRecognitionProcessor;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

// Runs text recognition on the owner's bitmap off the main thread.
public class QrScanTask extends AsyncTask<Void, Void, Void> {
    public final BitmapTarget owner;
    public final Bitmap       bitmap;
    public static final int   FLAG_NONE = 0;

    public QrScanTask(final BitmapTarget owner, final Bitmap bitmap) {
        this.owner  = owner;
        this.bitmap = bitmap;
    }

    @Override
    public Void doInBackground(final Void[] params) {
        try {
            // The owner's context, paths and photo are read here, when the task runs, not when it
            // was built.
            TextRecognitionProcessor processor = new TextRecognitionProcessor(this.owner.context);
            InputImage inputImage = InputImage.fromBitmap(this.bitmap, FLAG_NONE);
            Task task = processor.recognize(inputImage);
            task.addOnSuccessListener(new PhotoTextLabelSuccessListener(this.owner.context, this.bitmap, this.owner.paths, this.owner.photo))
                .addOnFailureListener(SilentFailureListenerAlt.INSTANCE);
        } catch (Exception e) {
            // A setup exception is only printed, and no listener is registered.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(final Void result) {
        super.onPostExecute(result);
    }
}
