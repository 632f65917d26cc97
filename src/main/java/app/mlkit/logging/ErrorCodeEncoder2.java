/*
 * Declares a Firebase ObjectEncoder for zzcy values, reached through the static INSTANCE; the
 * class's static initializer builds descriptors for errorCode, isColdCall, imageInfo and options
 * when the class loads.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzcy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder<zzcy> {
	/**
	 * The encoder holds no per-call state, so one shared instance serves every caller.
	 */
	public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

	// Builds the field descriptors, tagged 1 to 4 in order.
	static {
		// The innermost call starts from the errorCode builder, and each outer call receives the
		// previous result, so tags 1 to 4 are applied as the nesting unwinds.
		FacebookParams.buildField(4,
				FacebookParams.buildFieldAndStartNext(3,
				FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"),
				"options"));
	}

	@Override
	public final void encode(zzcy value, ObjectEncoderContext context)
			throws IOException {
		// Always fails with a NullPointerException.
		throw null;
	}
}
