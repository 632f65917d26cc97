/*
 * Object encoder for zzhl values with one property, format, which the static initializer pairs
 * with tag 1; callers use the shared INSTANCE.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzhl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class CommonFormatEncoder implements ObjectEncoder<zzhl> {
    /**
     * The class keeps no state beyond this static field, so this one object can serve every
     * caller.
     */
    public static final CommonFormatEncoder INSTANCE = new CommonFormatEncoder();

    // Builds the tagged field descriptor for the encoded property.
    static {
        FacebookParams.buildField(1, FieldDescriptor.builder("format"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhl value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
