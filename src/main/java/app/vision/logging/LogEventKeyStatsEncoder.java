/*
 * Encodes zzar values as a Firebase encoders ObjectEncoder. The static block nests three helper
 * calls evaluated from the inside out. The tag 1 call gets a FieldDescriptor builder for
 * "logEventKey" with "eventCount", and the tag 2 call adds "inferenceDurationStats". The tag 3
 * call takes the result with no name, matching LogEventCountEncoder.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzar;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class LogEventKeyStatsEncoder implements ObjectEncoder<zzar> {
    /**
     * Sole instance, built before the static block runs.
     */
    public static final LogEventKeyStatsEncoder INSTANCE = new LogEventKeyStatsEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzar obj, ObjectEncoderContext contextObj) throws IOException {
        zzar value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
