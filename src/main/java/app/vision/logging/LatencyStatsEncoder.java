/*
 * Serves as a Firebase ObjectEncoder singleton for zzfi values. Its static block creates INSTANCE,
 * then chains six FacebookParams calls with tags 1 to 6 over the field names maxMs, minMs, avgMs,
 * firstQuartileMs, medianMs and thirdQuartileMs. The innermost call holds maxMs and the outermost
 * holds tag 6.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzfi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LatencyStatsEncoder implements ObjectEncoder<zzfi> {
    /**
     * Single instance, set once when the class is initialized.
     */
    public static final LatencyStatsEncoder INSTANCE;
    static {
        INSTANCE = new LatencyStatsEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(6,
                FacebookParams.buildFieldAndStartNext(5,
                FacebookParams.buildFieldAndStartNext(4,
                FacebookParams.buildFieldAndStartNext(3,
                FacebookParams.buildFieldAndStartNext(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("maxMs"), "minMs"), "avgMs"),
                "firstQuartileMs"), "medianMs"), "thirdQuartileMs"));
    }

    @Override
    public void encode(zzfi value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
