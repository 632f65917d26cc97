/*
 * Encodes zzha values as a Firebase encoders ObjectEncoder. Its static block makes a single helper
 * call that pairs tag 1 with a FieldDescriptor builder for "confidence". No further names are
 * chained, unlike the multi-field encoders in this package.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzha;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class ConfidenceEncoder implements ObjectEncoder<zzha> {
    /**
     * The only instance the class creates; it has no instance fields, so every caller can share
     * it.
     */
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // Builds the tagged field descriptor; the result is not kept.
        FacebookParams.buildField(1, FieldDescriptor.builder("confidence"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzha obj, ObjectEncoderContext contextObj) throws IOException {
        zzha value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
