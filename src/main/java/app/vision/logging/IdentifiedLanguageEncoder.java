/*
 * Serves as a Firebase ObjectEncoder singleton for zzgp values; on class load it creates INSTANCE
 * and builds one descriptor, identifiedLanguage, with tag 1.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzgp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguageEncoder implements ObjectEncoder<zzgp> {
    /**
     * Set once in the static block when the class loads, before the descriptor call.
     */
    public static final IdentifiedLanguageEncoder INSTANCE;
    static {
        INSTANCE = new IdentifiedLanguageEncoder();
        // Builds the field descriptor; the result is not kept.
        FacebookParams.buildField(1, FieldDescriptor.builder("identifiedLanguage"));
    }

    @Override
    public void encode(zzgp value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
