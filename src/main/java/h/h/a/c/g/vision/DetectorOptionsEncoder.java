/*
 * Holds a singleton Firebase object encoder for zzge. Its field descriptors are built once, at
 * class load, by nesting FacebookParams calls.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzge;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class DetectorOptionsEncoder implements ObjectEncoder<zzge> {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    @Override
    public final void encode(zzge value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // The same name chain as TranslateLogEncoder, evaluated innermost first:
        // inferenceCommonLogEvent, then 1 with imageInfo, 2 with detectorOptions, and 3 to
        // buildField. Changing the nesting changes which number goes with which name.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"));
    }
}
