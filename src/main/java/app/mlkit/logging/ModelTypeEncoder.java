/*
 * Supplies the shared encoder instance for zzin values; its static block chains field builders for
 * modelType, isDownloaded and modelName, numbering them 1, 2 and 3.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzin;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ModelTypeEncoder implements ObjectEncoder<zzin> {
    public static final ModelTypeEncoder INSTANCE;

    @Override
    public final void encode(zzin modelInfo, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    static {
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        // Each step returns the builder for the next name, so reordering these lines renumbers the
        // fields.
        FieldDescriptor.Builder isDownloadedBuilder = FacebookParams.buildFieldAndStartNext(1, modelTypeBuilder, "isDownloaded");
        FieldDescriptor.Builder modelNameBuilder = FacebookParams.buildFieldAndStartNext(2, isDownloadedBuilder, "modelName");
        FacebookParams.buildField(3, modelNameBuilder);
        INSTANCE = new ModelTypeEncoder();
    }
}
