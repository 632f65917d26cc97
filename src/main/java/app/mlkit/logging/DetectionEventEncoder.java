/*
 * Writes a zzdr event through a Firebase ObjectEncoderContext as four numbered fields; the
 * descriptors are built once when the class loads and are shared by the single INSTANCE.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzdr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectionEventEncoder implements ObjectEncoder<zzdr> {
    public static final FieldDescriptor errorCodeDescriptor = FacebookParams.buildField(1, FieldDescriptor.builder("errorCode"));
    public static final FieldDescriptor hasResultDescriptor = FacebookParams.buildField(2, FieldDescriptor.builder("hasResult"));
    public static final FieldDescriptor isColdCallDescriptor = FacebookParams.buildField(3, FieldDescriptor.builder("isColdCall"));
    public static final FieldDescriptor imageInfoDescriptor = FacebookParams.buildField(4, FieldDescriptor.builder("imageInfo"));
    /**
     * Declared after the descriptors, so they are already set before this instance exists.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    @Override
    public final void encode(zzdr detectionEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(errorCodeDescriptor, detectionEvent.zza());
        // hasResult and imageInfo are always written as null; only errorCode and isColdCall carry
        // values taken from the event.
        objectEncoderContext.add(hasResultDescriptor, (Object) null);
        objectEncoderContext.add(isColdCallDescriptor, detectionEvent.zzb());
        objectEncoderContext.add(imageInfoDescriptor, (Object) null);
    }
}
