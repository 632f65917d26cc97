/*
 * Serves as a Firebase ObjectEncoder singleton for zzfm values. Its static block creates the
 * shared INSTANCE, then chains three FacebookParams calls with tags 1 to 3 over the field names
 * detectorOptions, eventType and errorCode.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzfm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorEventEncoder implements ObjectEncoder<zzfm> {
    /**
     * Single instance, set once when the class is initialized.
     */
    public static final DetectorEventEncoder INSTANCE;
    static {
        INSTANCE = new DetectorEventEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("detectorOptions"), "eventType"), "errorCode"));
    }

    @Override
    public void encode(zzfm value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
