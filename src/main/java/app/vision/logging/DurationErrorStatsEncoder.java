/*
 * Encodes zzhg values as a Firebase encoders ObjectEncoder. The static block nests five helper
 * calls, evaluated innermost first. The tag 1 call takes a FieldDescriptor builder for
 * "durationMs" and the name "handledErrors". The tag 2, 3 and 4 calls wrap each previous result
 * with "partiallyHandledErrors", "unhandledErrors" and "httpResponseCode", and the tag 5 call
 * takes no name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzhg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class DurationErrorStatsEncoder implements ObjectEncoder<zzhg> {
    /**
     * Built before the static block, since static initializers run in source order.
     */
    public static final DurationErrorStatsEncoder INSTANCE = new DurationErrorStatsEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(5, FacebookParams.buildFieldAndStartNext(4, FacebookParams.buildFieldAndStartNext(3, FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("durationMs"), "handledErrors"), "partiallyHandledErrors"), "unhandledErrors"), "httpResponseCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhg obj, ObjectEncoderContext contextObj) throws IOException {
        zzhg value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
