/*
 * Provides a Firebase ObjectEncoder for zzvv values through the static singleton a_4; its static
 * block prepares the descriptors when the class loads.
 */
package h.h.a.c.g.l;

import app.support.FacebookParams;
import com.google.android.gms.internal.mlkit_translate.zzvv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ya implements ObjectEncoder<zzvv> {
    public static final ya a_4 = new ya();

    static {
        // Read inside out: number 1 goes with the detectorMode builder and personDetectionMode, 2
        // adds landmarkDetectionMode, and 3 ends the chain.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("detectorMode"), "personDetectionMode"), "landmarkDetectionMode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzvv message, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
