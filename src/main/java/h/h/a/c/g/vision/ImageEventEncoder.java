/*
 * Holds a singleton Firebase object encoder for zzeg. Its field descriptors are made once, when
 * the class loads, through nested FacebookParams calls.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzeg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ImageEventEncoder implements ObjectEncoder<zzeg> {
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    @Override
    public final void encode(zzeg value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // Evaluated innermost first: the builder for inferenceCommonLogEvent, then 1 with options,
        // 2 with imageInfo, and 3 to buildField. InferenceOptionsEncoder uses this same chain.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }
}
