/*
 * Wraps ML Kit's default text recognizer. recognize returns an asynchronous Task that completes
 * with the recognized text. Like every VisionProcessorBase subclass, creating it starts the
 * frame-counter timer.
 */
package app.vision.text;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

public class TextRecognitionProcessor extends VisionProcessorBase<Text> {

    public final TextRecognizer recognizer;

    public TextRecognitionProcessor(Context context) {
        super(context);
        recognizer = TextRecognition.getClient();
    }

    public Task<Text> recognize(InputImage image) {
        return recognizer.process(image);
    }

}
