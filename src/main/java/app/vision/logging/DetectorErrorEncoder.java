/*
 * Serves as a Firebase ObjectEncoder singleton for zzgs values. Its static block creates the
 * shared INSTANCE, then chains two FacebookParams calls with tags 1 and 2 over the field names
 * detectorOptions and errorCode.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzgs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorErrorEncoder implements ObjectEncoder<zzgs> {
    /**
     * Single instance, set once during class initialization.
     */
    public static final DetectorErrorEncoder INSTANCE;
    static {
        INSTANCE = new DetectorErrorEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public void encode(zzgs value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
