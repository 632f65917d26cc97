/*
 * Provides a Firebase ObjectEncoder for zztv values through the static singleton a_4, and prepares
 * its descriptors in a static block when the class loads.
 */
package h.h.a.c.g.l;

import app.support.FacebookParams;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class z8 implements ObjectEncoder<zztv> {
    public static final z8 a_4 = new z8();

    static {
        // Read inside out: number 1 joins the maxResults builder with modelType, and number 2
        // completes the two-call chain.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("maxResults"), "modelType"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zztv message, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
