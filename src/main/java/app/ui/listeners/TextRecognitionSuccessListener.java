/*
 * The second step after text recognition succeeds. It labels the same bitmap with a 0.5 confidence
 * threshold, then hands the recognized text and the bitmap to ImageTextSuccessListener. A labeling
 * failure goes to ImageLoadFailureListener.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import app.vision.labeling.ImageLabelProcessor;
import com.misalio.view.ImageActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.text.Text;

import java.util.Objects;

public final class TextRecognitionSuccessListener implements OnSuccessListener<Text> {
    public final ImageActivity imageActivity;
    public final Bitmap bitmap;

    public TextRecognitionSuccessListener(ImageActivity imageActivity, Bitmap bitmap2) {
        this.imageActivity = imageActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final void onSuccess(Text text) {
        ImageActivity imageActivity = this.imageActivity;
        Bitmap bitmap2 = this.bitmap;
        Objects.requireNonNull(imageActivity);
        ImageLabelerOptions.Builder builder = new ImageLabelerOptions.Builder();
        // Labels scored below 0.5 are dropped; for example, a label at 0.49 is excluded.
        builder.setConfidenceThreshold(0.5f);
        ImageLabelerOptions options = builder.build();
        // Rotation 0 is passed because ProcessBitmapRunnable already applied any rotation to the
        // bitmap.
        new ImageLabelProcessor(imageActivity, options).labelImage(InputImage.fromBitmap(bitmap2, 0)).addOnSuccessListener(new ImageTextSuccessListener(imageActivity, text, bitmap2)).addOnFailureListener(new ImageLoadFailureListener(imageActivity));
    }
}
