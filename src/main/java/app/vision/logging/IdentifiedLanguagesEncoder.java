/*
 * Serves as a Firebase ObjectEncoder singleton for zzgq values; on class load it creates INSTANCE
 * and builds one descriptor, identifiedLanguages, with tag 1.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzgq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder<zzgq> {
    /**
     * Set once in the static block when the class loads, before the descriptor call.
     */
    public static final IdentifiedLanguagesEncoder INSTANCE;
    static {
        INSTANCE = new IdentifiedLanguagesEncoder();
        // Builds the field descriptor; the result is not kept.
        FacebookParams.buildField(1, FieldDescriptor.builder("identifiedLanguages"));
    }

    @Override
    public void encode(zzgq value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
