/*
 * Encodes zzex values as a Firebase encoders ObjectEncoder. Its static block runs three nested
 * helper calls, innermost first. The tag 1 call receives a FieldDescriptor builder for
 * "inferenceCommonLogEvent" with the name "options". The tag 2 call adds "imageInfo", and the tag
 * 3 call takes the result alone, as in ImageInfoInferenceEncoder.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzex;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class InferenceCommonEventEncoder implements ObjectEncoder<zzex> {
    /**
     * Sole instance; the class keeps no per-object state.
     */
    public static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzex obj, ObjectEncoderContext contextObj) throws IOException {
        zzex value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
