/*
 * Object encoder for zzez values whose static initializer passes seven property names with tags 1
 * to 7: durationMs, imageSource, imageFormat, imageByteSize, imageWidth, imageHeight and
 * rotationDegrees, in that order.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzez;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ImageFrameEncoder implements ObjectEncoder<zzez> {
    public static final ImageFrameEncoder INSTANCE = new ImageFrameEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // Read the nesting from the inside out: the innermost call has tag 1 and the durationMs
        // builder, and each enclosing call takes the next tag, the inner result and the name
        // passed beside it, ending with tag 7 here.
        FacebookParams.buildField(7,
                FacebookParams.buildFieldAndStartNext(6,
                FacebookParams.buildFieldAndStartNext(5,
                FacebookParams.buildFieldAndStartNext(4,
                FacebookParams.buildFieldAndStartNext(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("durationMs"), "imageSource"), "imageFormat"),
                "imageByteSize"), "imageWidth"), "imageHeight"), "rotationDegrees"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzez value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
