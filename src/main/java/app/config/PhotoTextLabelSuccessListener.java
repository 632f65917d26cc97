/*
 * Runs after text recognition succeeds on a bitmap and chains an image-labelling pass on the same
 * bitmap. The recognised Text is forwarded with the shared result holder and photo to the
 * collector, which writes the combined description; labelling failures are swallowed by the silent
 * listener.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;

import app.vision.labeling.ImageLabelProcessor;

import com.misalio.data.Photo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.text.Text;

public final class PhotoTextLabelSuccessListener implements OnSuccessListener {
    public final Context context;
    public final Bitmap bitmap;
    public final String[] result;
    public final Photo photo;
    public PhotoTextLabelSuccessListener(Context context, Bitmap bitmap, String[] result, Photo photo) {
        this.context = context;
        this.bitmap = bitmap;
        this.result = result;
        this.photo = photo;
    }

    @Override
    public final void onSuccess(Object value) {
        Context context = this.context;
        Bitmap bitmap = this.bitmap;
        String[] result = this.result;
        Photo photo = this.photo;
        Text text = (Text)value;
        // The labeler drops labels under 0.5 confidence, so only those at 0.5 or above reach the
        // collector.
        ImageLabelerOptions options = new ImageLabelerOptions.Builder()
                .setConfidenceThreshold(0.5f)
                .build();
        // Label the image
        ImageLabelProcessor imageLabelProcessor = new ImageLabelProcessor(context, options);
        // Rotation 0 means the bitmap is taken as already upright.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        imageLabelProcessor.labelImage(image)
                .addOnSuccessListener(new PhotoLabelCollector(text, result, photo, context))
                .addOnFailureListener(SilentFailureListener.INSTANCE);
    }
}
