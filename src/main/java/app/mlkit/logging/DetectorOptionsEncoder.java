/*
 * Supplies the shared encoder instance for zzii values; its static block numbers three chained
 * field builders, detectorOptions, eventType and errorCode, as 1, 2 and 3.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzii;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorOptionsEncoder implements ObjectEncoder<zzii> {
    public static final DetectorOptionsEncoder INSTANCE;

    @Override
    public final void encode(zzii detectorEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldDescriptor.Builder eventTypeBuilder = FacebookParams.buildFieldAndStartNext(1, detectorOptionsBuilder, "eventType");
        FieldDescriptor.Builder errorCodeBuilder = FacebookParams.buildFieldAndStartNext(2, eventTypeBuilder, "errorCode");
        // The last builder goes to buildField, which takes no further name, so the chain ends
        // here.
        FacebookParams.buildField(3, errorCodeBuilder);
        INSTANCE = new DetectorOptionsEncoder();
    }
}
