/*
 * Encodes zzge values as a Firebase encoders ObjectEncoder. Its static block makes two nested
 * helper calls. The inner tag 1 call gets a FieldDescriptor builder for "eventType" and the name
 * "errorCode", and the outer tag 2 call receives that result and no name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzge;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class EventTypeErrorEncoder implements ObjectEncoder<zzge> {
    /**
     * Shared instance; the class has no instance fields to vary between callers.
     */
    public static final EventTypeErrorEncoder INSTANCE = new EventTypeErrorEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzge obj, ObjectEncoderContext contextObj) throws IOException {
        zzge value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
