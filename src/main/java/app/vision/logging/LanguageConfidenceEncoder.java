/*
 * Serves as a Firebase ObjectEncoder singleton for zzgo values. Its static block creates INSTANCE,
 * then chains two FacebookParams calls with tags 1 and 2 over the field names confidence and
 * languageCode.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzgo;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LanguageConfidenceEncoder implements ObjectEncoder<zzgo> {
    /**
     * Single instance, set once when the class is initialized.
     */
    public static final LanguageConfidenceEncoder INSTANCE;
    static {
        INSTANCE = new LanguageConfidenceEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("confidence"), "languageCode"));
    }

    @Override
    public void encode(zzgo value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
