/*
 * Supplies the shared encoder instance for zzjm values; loading the class also builds an
 * identifiedLanguage field descriptor numbered 1.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzjm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguageEncoder implements ObjectEncoder<zzjm> {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    static {
        // This block runs after INSTANCE is created, because the field initializer comes first in
        // the class.
        FacebookParams.buildField(1, FieldDescriptor.builder("identifiedLanguage"));
    }

    @Override
    public final void encode(zzjm result, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
