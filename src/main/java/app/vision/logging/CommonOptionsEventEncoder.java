/*
 * Object encoder for zzft values whose static initializer passes three property names with tags 1
 * to 3, in the order options, eventType, errorCode.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzft;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class CommonOptionsEventEncoder implements ObjectEncoder<zzft> {
    public static final CommonOptionsEventEncoder INSTANCE = new CommonOptionsEventEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // Read the nesting from the inside out: the innermost call gets tag 1 with the options
        // builder and the name eventType, and each outer call takes the next tag and the result of
        // the call inside it.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("options"), "eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzft value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
