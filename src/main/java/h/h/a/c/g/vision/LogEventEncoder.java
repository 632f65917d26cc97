/*
 * Holds a singleton Firebase object encoder for zzv. Its field descriptors are made once, at class
 * load, by nesting FacebookParams calls.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder<zzv> {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public final void encode(zzv value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // The innermost call runs first. It starts from logEventKey and passes 1 with eventCount,
        // then 2 with inferenceDurationStats, and finally 3 to buildField.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }
}
