/*
 * Serves as a Firebase ObjectEncoder singleton for zzbc values. On class load its static block
 * creates the shared INSTANCE, then runs a chain of FacebookParams calls with tag numbers 1 to 4
 * over the field names errorCode, hasResult, isColdCall and imageInfo.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzbc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionResultEncoder implements ObjectEncoder<zzbc> {
    /**
     * Set before the descriptor chain runs, when the class is initialized.
     */
    public static final DetectionResultEncoder INSTANCE;
    static {
        INSTANCE = new DetectionResultEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(4,
                FacebookParams.buildFieldAndStartNext(3,
                FacebookParams.buildFieldAndStartNext(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("errorCode"), "hasResult"), "isColdCall"),
                "imageInfo"));
    }

    @Override
    public void encode(zzbc value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
