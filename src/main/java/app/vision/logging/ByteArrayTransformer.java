/*
 * Supplies a shared transport transformer that returns its input as is, typed as a byte array.
 */
package app.vision.logging;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer {
    public static final Transformer INSTANCE = new ByteArrayTransformer();

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
