/*
 * Encodes zzez values as a Firebase encoders ObjectEncoder. The static block evaluates three
 * nested helper calls, innermost first. Tag 1 takes a FieldDescriptor builder for
 * "inferenceCommonLogEvent" and the name "options", tag 2 wraps the result with "imageInfo", and
 * tag 3 takes no name. This is the tag and name sequence of InferenceCommonEventEncoder.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzez;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class InferenceEventRecordEncoder implements ObjectEncoder<zzez> {
    /**
     * Shared instance; there are no instance fields.
     */
    public static final InferenceEventRecordEncoder INSTANCE = new InferenceEventRecordEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzez obj, ObjectEncoderContext contextObj) throws IOException {
        zzez value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
