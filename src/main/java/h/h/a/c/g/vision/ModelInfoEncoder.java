/*
 * Object encoder for zzfa values whose static initializer passes three property names with tags 1
 * to 3, in the order modelType, isDownloaded, modelName.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzfa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder<zzfa> {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // Read the nesting from the inside out: the innermost call gets tag 1 with the modelType
        // builder and the name isDownloaded, and each outer call takes the next tag and the result
        // of the call inside it.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("modelType"), "isDownloaded"), "modelName"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzfa value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
