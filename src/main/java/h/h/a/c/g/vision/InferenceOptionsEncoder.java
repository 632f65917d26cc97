/*
 * Holds a singleton Firebase object encoder for zzee. It also has a public constructor, and its
 * field descriptors are built once at class load.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzee;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class InferenceOptionsEncoder implements ObjectEncoder<zzee> {
    public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

    /**
     * This public no-argument constructor lets code outside INSTANCE make more instances. The
     * class has no instance fields, so every instance behaves alike.
     */
    public InferenceOptionsEncoder() {
    }

    @Override
    public final void encode(zzee value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
    static {
        // Evaluated innermost first: inferenceCommonLogEvent, then 1 with options, 2 with
        // imageInfo, and 3 to buildField, the same chain as ImageEventEncoder.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }
}
