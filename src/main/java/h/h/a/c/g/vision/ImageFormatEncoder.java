/*
 * Object encoder for zzgt values with one property, format, which the static initializer pairs
 * with tag 1; the class has no instance state and is shared through INSTANCE.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzgt;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ImageFormatEncoder implements ObjectEncoder<zzgt> {
    /**
     * The class has only static state, so this one instance serves every caller.
     */
    public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

    // Builds the tagged field descriptor for the encoded property.
    static {
        FacebookParams.buildField(1, FieldDescriptor.builder("format"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzgt value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
