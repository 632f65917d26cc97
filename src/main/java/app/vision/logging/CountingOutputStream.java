/*
 * Output stream that stores no bytes and only adds the number of bytes written to byteCount, so
 * writing a payload through it measures its size.
 */
package app.vision.logging;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        long j = i2;
        long j2 = i;
        // Example: with a 6-byte array, offset 2 and length 5, this check throws because 5 is more
        // than the 4 bytes left after the offset.
        if (j > bArr.length - j2 || j2 + j < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += j;
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.byteCount++;
    }
}
