package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzft;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.util.FacebookParams;

import java.io.IOException;

public final class CommonOptionsEventEncoder implements ObjectEncoder<zzft> {
    public static final CommonOptionsEventEncoder INSTANCE = new CommonOptionsEventEncoder();

    // Builds the tagged field descriptors for the encoded properties.
    static {
        // Numbers 1 to 3 follow "options", "eventType" and "errorCode" innermost first, the same
        // layout OptionsEventEncoder builds with the camera helpers.
        FacebookParams.buildCommonField(3, FacebookParams.nextCommonField(2, FacebookParams.nextCommonField(1, FieldDescriptor.builder("options"), "eventType"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzft value, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
