/*
 * Object encoder for zzga values whose static initializer passes two property names,
 * detectorOptions and errorCode, with tags 1 and 2; callers use the shared INSTANCE.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzga;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class DetectorEventEncoder implements ObjectEncoder<zzga> {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // The inner call gets tag 1 with the detectorOptions builder and the name errorCode, and
        // the outer call gets tag 2 with the inner result.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzga value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
