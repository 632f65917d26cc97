/*
 * Supplies the shared encoder instance for zzim values; its static block chains seven field
 * builders, numbering durationMs, imageSource, imageFormat, imageByteSize, imageWidth, imageHeight
 * and rotationDegrees 1 to 7 in that order.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzim;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageStatsEncoder implements ObjectEncoder<zzim> {
    public static final ImageStatsEncoder INSTANCE;

    @Override
    public final void encode(zzim imageStats, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        // Each call pairs the builder it receives with the given number and hands back the builder
        // for the next name, so the order of these lines fixes the numbering.
        FieldDescriptor.Builder imageSourceBuilder = FacebookParams.buildFieldAndStartNext(1, durationMsBuilder, "imageSource");
        FieldDescriptor.Builder imageFormatBuilder = FacebookParams.buildFieldAndStartNext(2, imageSourceBuilder, "imageFormat");
        FieldDescriptor.Builder imageByteSizeBuilder = FacebookParams.buildFieldAndStartNext(3, imageFormatBuilder, "imageByteSize");
        FieldDescriptor.Builder imageWidthBuilder = FacebookParams.buildFieldAndStartNext(4, imageByteSizeBuilder, "imageWidth");
        FieldDescriptor.Builder imageHeightBuilder = FacebookParams.buildFieldAndStartNext(5, imageWidthBuilder, "imageHeight");
        FieldDescriptor.Builder rotationDegreesBuilder = FacebookParams.buildFieldAndStartNext(6, imageHeightBuilder, "rotationDegrees");
        // rotationDegrees, the seventh field, ends the chain through buildField.
        FacebookParams.buildField(7, rotationDegreesBuilder);
        INSTANCE = new ImageStatsEncoder();
    }
}
