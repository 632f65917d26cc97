/*
 * Declares a Firebase ObjectEncoder for zzcx values through a single static INSTANCE; class
 * loading runs a static initializer that builds descriptors for durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors, modelNamespace and delegateFilter.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzcx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorStatsEncoder implements ObjectEncoder<zzcx> {
	public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

	// Builds the field descriptors, tagged 1 to 6 in order.
	static {
		// Five nested buildFieldAndStartNext calls feed one closing buildField; moving a name to
		// another position pairs it with a different call and that call's tag argument.
		FacebookParams.buildField(6,
				FacebookParams.buildFieldAndStartNext(5,
				FacebookParams.buildFieldAndStartNext(4,
				FacebookParams.buildFieldAndStartNext(3,
				FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("durationMs"), "handledErrors"),
				"partiallyHandledErrors"), "unhandledErrors"), "modelNamespace"), "delegateFilter"));
	}

	@Override
	public final void encode(zzcx value, ObjectEncoderContext context)
			throws IOException {
		// Always fails with a NullPointerException.
		throw null;
	}
}
