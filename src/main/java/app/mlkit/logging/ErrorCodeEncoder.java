/*
 * Supplies the shared encoder instance for zzdt values; loading the class also builds a single
 * errorCode field descriptor numbered 1.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzdt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder<zzdt> {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        // Runs after INSTANCE is assigned, because static initializers execute in textual order.
        FacebookParams.buildField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(zzdt errorEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
