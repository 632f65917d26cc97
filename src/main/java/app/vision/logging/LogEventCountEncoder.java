/*
 * Encodes zzap values as a Firebase encoders ObjectEncoder. When the class is initialized, three
 * nested helper calls run innermost first. Tag 1 receives a FieldDescriptor builder for
 * "logEventKey" and the name "eventCount". Tag 2 wraps that result with "inferenceDurationStats",
 * and tag 3 takes the value with no name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzap;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class LogEventCountEncoder implements ObjectEncoder<zzap> {
    /**
     * Shared instance; the class holds no per-object state.
     */
    public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzap obj, ObjectEncoderContext contextObj) throws IOException {
        zzap value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
