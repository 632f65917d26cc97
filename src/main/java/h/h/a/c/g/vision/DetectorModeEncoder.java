/*
 * Holds a singleton Firebase object encoder for zzgf. Its field descriptors are built once, at
 * class load, by nesting FacebookParams calls.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzgf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class DetectorModeEncoder implements ObjectEncoder<zzgf> {
    public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

    @Override
    public final void encode(zzgf value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // The innermost call runs first. It starts from detectorMode and passes 1 with
        // personDetectionMode, then 2 with landmarkDetectionMode, and then 3 to buildField, so the
        // three numbers match the order of the names.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("detectorMode"), "personDetectionMode"),
                "landmarkDetectionMode"));
    }
}
