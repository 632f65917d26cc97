package app.mlkit.logging;

import app.common.outline.helpers.FacebookParams;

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
        // Seven fields get tags 1 to 7 in this order: durationMs, imageSource, imageFormat,
        // imageByteSize, imageWidth, imageHeight, rotationDegrees. Each tag goes with the builder
        // passed beside it.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        FieldDescriptor.Builder imageSourceBuilder = FacebookParams.buildThenNext(1, durationMsBuilder, "imageSource");
        FieldDescriptor.Builder imageFormatBuilder = FacebookParams.buildThenNext(2, imageSourceBuilder, "imageFormat");
        FieldDescriptor.Builder imageByteSizeBuilder = FacebookParams.buildThenNext(3, imageFormatBuilder, "imageByteSize");
        FieldDescriptor.Builder imageWidthBuilder = FacebookParams.buildThenNext(4, imageByteSizeBuilder, "imageWidth");
        FieldDescriptor.Builder imageHeightBuilder = FacebookParams.buildThenNext(5, imageWidthBuilder, "imageHeight");
        FieldDescriptor.Builder rotationDegreesBuilder = FacebookParams.buildThenNext(6, imageHeightBuilder, "rotationDegrees");
        FacebookParams.buildWithTag(7, rotationDegreesBuilder);
        INSTANCE = new ImageStatsEncoder();
    }
}
