/*
 * Encodes zzam values as a Firebase encoders ObjectEncoder. On class initialization the static
 * block nests four helper calls, innermost first. Tag 1 receives a FieldDescriptor builder for
 * "errorCode" with the name "isColdCall". Tags 2 and 3 wrap each result with "imageInfo" and
 * "options", and the tag 4 call closes the chain without a name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzam;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class ErrorCodeEventEncoder implements ObjectEncoder<zzam> {
    /**
     * Shared instance; the class keeps no per-object state.
     */
    public static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(4, FacebookParams.buildFieldAndStartNext(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "options"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzam obj, ObjectEncoderContext contextObj) throws IOException {
        zzam value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
