/*
 * Serves as a Firebase ObjectEncoder singleton for zzbb values. Its static block creates INSTANCE,
 * then chains three FacebookParams calls with tags 1 to 3 over the field names logEventKey,
 * eventCount and inferenceDurationStats.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzbb;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceEventEncoder implements ObjectEncoder<zzbb> {
    /**
     * Single instance, set once when the class is initialized, before the descriptor chain runs.
     */
    public static final InferenceEventEncoder INSTANCE;
    static {
        INSTANCE = new InferenceEventEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public void encode(zzbb value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
