/*
 * Declares a Firebase ObjectEncoder for zzcz values, reached through the static INSTANCE; loading
 * the class runs a static initializer that builds descriptors for logEventKey, eventCount and
 * inferenceDurationStats.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzcz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventStatsEncoder implements ObjectEncoder<zzcz> {
	public static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();

	// Builds the field descriptors, tagged 1 to 3 in order.
	static {
		// The calls unwind from the logEventKey builder outward, applying tags 1, 2 and 3 in that
		// order.
		FacebookParams.buildField(3,
				FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
				"inferenceDurationStats"));
	}

	@Override
	public final void encode(zzcz value, ObjectEncoderContext context)
			throws IOException {
		// Always fails with a NullPointerException.
		throw null;
	}
}
