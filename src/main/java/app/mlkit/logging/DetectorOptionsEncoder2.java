/*
 * Declares a Firebase ObjectEncoder for zzjv values, shared through one static INSTANCE; loading
 * the class runs a static initializer that builds descriptors for the fields
 * inferenceCommonLogEvent, imageInfo and detectorOptions.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzjv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DetectorOptionsEncoder2 implements ObjectEncoder<zzjv> {
	public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

	// Builds the field descriptors, tagged 1 to 3 in order.
	static {
		// The calls nest inside out: the innermost call runs first with tag 1 on the
		// inferenceCommonLogEvent builder, and each result feeds the call around it.
		FacebookParams.buildField(3,
				FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
				"detectorOptions"));
	}

	@Override
	public final void encode(zzjv value, ObjectEncoderContext context)
			throws IOException {
		// Always fails with a NullPointerException.
		throw null;
	}
}
