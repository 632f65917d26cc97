/*
 * Holds a shared singleton Firebase object encoder for zzvw. Its field descriptors are assembled
 * once, when the class loads, through nested FacebookParams helper calls.
 */
package com.google.mlkit.translate.encoders;

import com.google.android.gms.internal.mlkit_translate.zzvw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.support.FacebookParams;

import java.io.IOException;

public final class TranslateLogEncoder implements ObjectEncoder<zzvw> {
    public static final TranslateLogEncoder INSTANCE = new TranslateLogEncoder();

    @Override
    public final void encode(zzvw value, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    static {
        // Java evaluates the innermost call first, so the builder for inferenceCommonLogEvent is
        // made first. It then goes through the steps passed 1 with imageInfo, then 2 with
        // detectorOptions, and finally buildField with 3.
        FacebookParams.buildField(3,
                FacebookParams.buildFieldAndStartNext(2, FacebookParams.buildFieldAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "detectorOptions"));
    }
}
