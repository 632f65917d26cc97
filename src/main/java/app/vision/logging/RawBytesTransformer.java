/*
 * Shared transport transformer that hands back its input as a byte array; input that is not a byte
 * array throws ClassCastException.
 */
package app.vision.logging;

import com.google.android.datatransport.Transformer;

public final class RawBytesTransformer implements Transformer {
    public static final Transformer INSTANCE = new RawBytesTransformer();

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
