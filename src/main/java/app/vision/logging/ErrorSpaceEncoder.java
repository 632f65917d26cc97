/*
 * Encodes zzhf values as a Firebase encoders ObjectEncoder. Its static block makes two nested
 * helper calls. The inner tag 1 call receives a FieldDescriptor builder for "errorSpace" together
 * with the name "errorCode", and the outer tag 2 call takes that result without a further name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzhf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class ErrorSpaceEncoder implements ObjectEncoder<zzhf> {
    /**
     * Sole instance; the class holds no per-object state, so callers can share it.
     */
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhf obj, ObjectEncoderContext contextObj) throws IOException {
        zzhf value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
