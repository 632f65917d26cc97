/*
 * Holds a singleton Firebase object encoder for zzef. Its static initializer builds a two-step
 * descriptor chain through FacebookParams.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzef;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ModelTypeEncoder implements ObjectEncoder<zzef> {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    @Override
    public final void encode(zzef value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // This chain has only two steps. maxResults is the starting builder, 1 is passed with
        // modelType, and buildField then gets 2.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("maxResults"), "modelType"));
    }
}
