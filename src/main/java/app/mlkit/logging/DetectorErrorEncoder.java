/*
 * Supplies the shared encoder instance for zzjp values; its static block chains field builders,
 * pairing number 1 with the detectorOptions builder and number 2 with the builder returned for
 * errorCode.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzjp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorErrorEncoder implements ObjectEncoder<zzjp> {
    public static final DetectorErrorEncoder INSTANCE;

    @Override
    public final void encode(zzjp detectorEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        // Each call takes the current builder and its number and returns the builder begun for the
        // next name.
        FieldDescriptor.Builder errorCodeBuilder = FacebookParams.buildFieldAndStartNext(1, detectorOptionsBuilder, "errorCode");
        FacebookParams.buildField(2, errorCodeBuilder);
        INSTANCE = new DetectorErrorEncoder();
    }
}
