/*
 * Encodes zzgf values as a Firebase encoders ObjectEncoder. During class initialization two nested
 * helper calls run, inner first. Tag 1 gets a FieldDescriptor builder for "eventType" plus the
 * name "errorCode", and tag 2 takes the returned value with no name. This is the same sequence
 * EventTypeErrorEncoder uses.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzgf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class EventTypeErrorDetailEncoder implements ObjectEncoder<zzgf> {
    /**
     * Sole instance, created before the static block runs.
     */
    public static final EventTypeErrorDetailEncoder INSTANCE = new EventTypeErrorDetailEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzgf obj, ObjectEncoderContext contextObj) throws IOException {
        zzgf value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
