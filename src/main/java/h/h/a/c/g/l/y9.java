/*
 * Provides a Firebase ObjectEncoder for zzut values through the static singleton a_4, and loading
 * the class builds one field descriptor.
 */
package h.h.a.c.g.l;

import app.support.FacebookParams;
import com.google.android.gms.internal.mlkit_translate.zzut;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class y9 implements ObjectEncoder<zzut> {
    public static final y9 a_4 = new y9();

    static {
        // The api descriptor is the only field here, passed with number 1 in a single call with no
        // chaining.
        FacebookParams.buildField(1, FieldDescriptor.builder("api"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzut message, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
