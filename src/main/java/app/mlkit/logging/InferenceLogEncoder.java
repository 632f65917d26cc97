/*
 * Declares a Firebase ObjectEncoder for zzhl values, exposed as one static INSTANCE; loading the
 * class builds descriptors for inferenceCommonLogEvent, options and imageInfo in its static
 * initializer.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzhl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class InferenceLogEncoder implements ObjectEncoder<zzhl> {
	public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

	// Builds the field descriptors, tagged 1 to 3 in order.
	static {
		// Each nested call takes the builder returned by the call inside it, so tags 1, 2 and 3
		// are applied innermost first.
		FacebookParams.buildField(3,
				FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
				"imageInfo"));
	}

	@Override
	public final void encode(zzhl value, ObjectEncoderContext context)
			throws IOException {
		// Always fails with a NullPointerException.
		throw null;
	}
}
