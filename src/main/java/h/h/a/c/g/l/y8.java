/*
 * Provides a Firebase ObjectEncoder for zztu values, shared through the single static instance
 * a_4. Loading the class runs the static block that prepares its field descriptors.
 */
package h.h.a.c.g.l;

import app.support.FacebookParams;
import com.google.android.gms.internal.mlkit_translate.zztu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class y8 implements ObjectEncoder<zztu> {
    public static final y8 a_4 = new y8();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // The calls nest and are read inside out: number 1 pairs the inferenceCommonLogEvent
        // builder with options, 2 adds imageInfo, and 3 closes the chain.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, builder, "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zztu message, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
