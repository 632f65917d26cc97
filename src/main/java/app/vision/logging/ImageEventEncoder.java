/*
 * Encodes zzfr image events for Firebase encoders as seven numbered fields. The static block
 * builds each FieldDescriptor once with buildField and stores it in a public static field. encode
 * reuses those descriptors on every call, writing the value's accessor results into the given
 * context in tag order.
 */
package app.vision.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_common.zzfr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ImageEventEncoder implements ObjectEncoder<zzfr> {
    public static final ImageEventEncoder INSTANCE;
    /**
     * Tags 1 to 7 follow declaration order, from durationMs here to rotationDegrees, and encode
     * relies on this same pairing.
     */
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor imageSourceDescriptor;
    public static final FieldDescriptor imageFormatDescriptor;
    public static final FieldDescriptor imageByteSizeDescriptor;
    public static final FieldDescriptor imageWidthDescriptor;
    public static final FieldDescriptor imageHeightDescriptor;
    public static final FieldDescriptor rotationDegreesDescriptor;
    static {
        INSTANCE = new ImageEventEncoder();
        durationMsDescriptor = FacebookParams.buildField(1, FieldDescriptor.builder("durationMs"));
        imageSourceDescriptor = FacebookParams.buildField(2, FieldDescriptor.builder("imageSource"));
        imageFormatDescriptor = FacebookParams.buildField(3, FieldDescriptor.builder("imageFormat"));
        imageByteSizeDescriptor = FacebookParams.buildField(4, FieldDescriptor.builder("imageByteSize"));
        imageWidthDescriptor = FacebookParams.buildField(5, FieldDescriptor.builder("imageWidth"));
        imageHeightDescriptor = FacebookParams.buildField(6, FieldDescriptor.builder("imageHeight"));
        rotationDegreesDescriptor = FacebookParams.buildField(7, FieldDescriptor.builder("rotationDegrees"));
    }

    /**
     * Maps accessors zza through zzg onto tags 1 through 7; for example zze() is written under
     * imageWidth with tag 5. Which add overload runs depends on each accessor's return type.
     */
    @Override
    public void encode(zzfr value, ObjectEncoderContext context) throws IOException {
      // If a context call throws, the fields after it are not written.
      context.add(ImageEventEncoder.durationMsDescriptor, value.zza());
      context.add(ImageEventEncoder.imageSourceDescriptor, value.zzb());
      context.add(ImageEventEncoder.imageFormatDescriptor, value.zzc());
      context.add(ImageEventEncoder.imageByteSizeDescriptor, value.zzd());
      context.add(ImageEventEncoder.imageWidthDescriptor, value.zze());
      context.add(ImageEventEncoder.imageHeightDescriptor, value.zzf());
      context.add(ImageEventEncoder.rotationDegreesDescriptor, value.zzg());
    }
}
