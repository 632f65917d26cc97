/*
 * Serves as a Firebase ObjectEncoder singleton for zzbe values; on class load it creates INSTANCE
 * and builds one descriptor, errorCode, with tag 1.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzbe;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder<zzbe> {
    /**
     * Set once in the static block when the class loads.
     */
    public static final ErrorCodeEncoder INSTANCE;
    static {
        INSTANCE = new ErrorCodeEncoder();
        // Builds the field descriptor; the result is not kept.
        FacebookParams.buildField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public void encode(zzbe value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
