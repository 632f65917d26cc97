/*
 * Wraps an ML Kit image labeler built from the given options. labelImage returns an asynchronous
 * Task that completes with the detected labels. The base constructor also starts the per-second
 * frame-counter timer.
 */
package app.vision.labeling;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabelerOptionsBase;
import com.google.mlkit.vision.label.ImageLabeling;

import app.vision.text.VisionProcessorBase;

import java.util.List;

public class ImageLabelProcessor extends VisionProcessorBase<List<ImageLabel>> {

    public final ImageLabeler labeler;

    public ImageLabelProcessor(Context context, ImageLabelerOptionsBase options) {
        super(context);
        labeler = ImageLabeling.getClient(options);
    }

    public Task<List<ImageLabel>> labelImage(InputImage image) {
        return labeler.process(image);
    }
}
