/*
 * Encodes zzgg values as a Firebase encoders ObjectEncoder. When the class is initialized, its
 * static block nests four helper calls, and the innermost runs first. The tag 1 call takes a
 * FieldDescriptor builder for "category" and the name "classificationConfidence". The tag 2 and 3
 * calls wrap each previous result with "trackingId" and "labelCount", and the tag 4 call takes no
 * name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzgg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class ClassificationResultEncoder implements ObjectEncoder<zzgg> {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ClassificationResultEncoder INSTANCE = new ClassificationResultEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(4, FacebookParams.buildFieldAndStartNext(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"), "labelCount"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzgg obj, ObjectEncoderContext contextObj) throws IOException {
        zzgg value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
