/*
 * Encodes zzhd values as a Firebase encoders ObjectEncoder. Its static block makes two nested
 * helper calls. The inner tag 1 call gets a FieldDescriptor builder for "recognizerMode" plus the
 * name "languageOptions", and the outer tag 2 call takes that result without a further name.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzhd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.support.FacebookParams;

import java.io.IOException;

public final class RecognizerModeEncoder implements ObjectEncoder<zzhd> {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final RecognizerModeEncoder INSTANCE = new RecognizerModeEncoder();

    static {
        // Builds the tagged field descriptors; the result is not kept.
        FacebookParams.buildField(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("recognizerMode"), "languageOptions"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(zzhd obj, ObjectEncoderContext contextObj) throws IOException {
        zzhd value = obj;
        ObjectEncoderContext objectEncoderContext = contextObj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
