/*
 * A datatransport transformer for payloads that are already bytes: it returns the same array it
 * was given, unchanged.
 */
package h.h.a.c.g.vision;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer<byte[], byte[]> {
    public static final Transformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final byte[] apply(byte[] bytes) {
        return bytes;
    }
}
