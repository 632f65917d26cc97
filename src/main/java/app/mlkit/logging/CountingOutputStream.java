package app.mlkit.logging;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that counts the number of bytes written to it, but doesn't actually write anything.
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // off and len must be non-negative and off + len must fit in b. n >= 0 catches overflow,
        // e.g. off 1 with len Integer.MAX_VALUE.
        if (off >= 0) {
            int length = b.length;
            if (off <= length && len >= 0) {
                int n = off + len;
                if (n <= length && n >= 0) {
                    count += len;
                    return;
                }
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void write(int b) {
        // Each single write adds one, whatever the byte value.
        count++;
    }
}
