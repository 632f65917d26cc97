/*
 * Supplies the shared encoder instance for zzjn values; its static block builds one
 * identifiedLanguages field descriptor numbered 1 and then creates INSTANCE.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzjn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder<zzjn> {
    public static final IdentifiedLanguagesEncoder INSTANCE;

    @Override
    public final void encode(zzjn languages, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder identifiedLanguagesBuilder = FieldDescriptor.builder("identifiedLanguages");
        // A single field needs no chaining, so the builder goes straight to buildField.
        FacebookParams.buildField(1, identifiedLanguagesBuilder);
        INSTANCE = new IdentifiedLanguagesEncoder();
    }
}
