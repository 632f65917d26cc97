/*
 * Supplies the shared encoder instance for zzkk values; loading the class builds one field
 * descriptor named format, numbered 1, before INSTANCE is assigned.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzkk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FormatEncoder implements ObjectEncoder<zzkk> {
    public static final FormatEncoder INSTANCE;

    @Override
    public final void encode(zzkk formatInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder formatBuilder = FieldDescriptor.builder("format");
        // This is the only field, so buildField is called directly rather than the chaining
        // variant.
        FacebookParams.buildField(1, formatBuilder);
        INSTANCE = new FormatEncoder();
    }
}
