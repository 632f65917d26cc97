/*
 * Runs as the success callback of an earlier task whose result is a recognized Text, then starts
 * image labelling on the same bitmap. The bitmap is wrapped in an InputImage with rotation 0 and
 * labelled by an ImageLabelProcessor. The Text and the labels are handed to a
 * TextLabelSuccessListener, which writes them into the photo. Labelling failures are dropped by
 * AltErrorIgnoreListener.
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

public final class LabelImageSuccessListener implements OnSuccessListener {

    public final Context context;

    public final Bitmap bitmap;

    public final String[] labels;

    public final Photo photo;

    public LabelImageSuccessListener(Context context, Bitmap bitmap, String[] labels, Photo photo) {
        this.context = context;
        this.bitmap = bitmap;
        this.labels = labels;
        this.photo = photo;
    }

    @Override
    public final void onSuccess(Object text) {
        Context context = this.context;
        Bitmap bitmap = this.bitmap;
        String[] labels = this.labels;
        Photo photo = this.photo;
        ImageLabelerOptions.Builder builder = new ImageLabelerOptions.Builder();
        // ML Kit leaves out labels whose confidence is below 0.5.
        builder.setConfidenceThreshold(0.5F);
        ImageLabelerOptions options = builder.build();
        final ImageLabelProcessor processor = new ImageLabelProcessor(context, options);
        final InputImage image = InputImage.fromBitmap(bitmap, 0);
        processor.labelImage(image).addOnSuccessListener(new TextLabelSuccessListener((Text) text, labels, photo, context)).addOnFailureListener(AltErrorIgnoreListener.instance);
    }
}
