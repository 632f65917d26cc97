/*
 * Holds a singleton Firebase object encoder for zzfd. Its static initializer builds one field
 * descriptor, named api, through FacebookParams.
 */
package h.h.a.c.g.vision;

import com.google.android.gms.internal.mlkit_vision_camera.zzfd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class ApiEncoder implements ObjectEncoder<zzfd> {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // Runs once when the class loads, after INSTANCE is built, because static initializers run
        // in the order they are written.
        FacebookParams.buildField(1, FieldDescriptor.builder("api"));
    }

    @Override
    public final void encode(zzfd value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
