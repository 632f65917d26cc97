/*
 * Object encoder for zzfs values whose static initializer passes three property names with tags 1
 * to 3, in the order modelType, isDownloaded, modelName.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzfs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class CommonModelInfoEncoder implements ObjectEncoder<zzfs> {
    public static final CommonModelInfoEncoder INSTANCE = new CommonModelInfoEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // Read the nesting from the inside out: the innermost call gets tag 1 with the modelType
        // builder and the name isDownloaded, and each outer call takes the next tag and the result
        // of the call inside it.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("modelType"), "isDownloaded"), "modelName"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzfs value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
