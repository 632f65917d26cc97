/*
 * Serves as a Firebase ObjectEncoder singleton for zzfl values. Its static block creates INSTANCE,
 * then chains three FacebookParams calls with tags 1 to 3 over the field names imageFormat,
 * originalImageSize and compressedImageSize.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzfl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageSizeEncoder implements ObjectEncoder<zzfl> {
    /**
     * Single instance, set once when the class is initialized.
     */
    public static final ImageSizeEncoder INSTANCE;
    static {
        INSTANCE = new ImageSizeEncoder();
        // Builds the field descriptors; the results are not kept.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2,
                FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("imageFormat"), "originalImageSize"),
                "compressedImageSize"));
    }

    @Override
    public void encode(zzfl value, ObjectEncoderContext context) throws IOException {
      // Always fails with a NullPointerException.
      throw null;
    }
}
