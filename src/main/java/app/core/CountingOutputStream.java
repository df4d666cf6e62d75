/*
 * Counts the bytes written to it instead of storing them: each write adds to count and the data
 * itself is dropped. Only the three-argument write checks its arguments, throwing
 * IndexOutOfBoundsException before counting when the range does not fit the buffer.
 */
package app.core;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    // variant tag; every variant counts bytes the same way
    public final int type;
    public long count;

    public CountingOutputStream(int type)
    {
        this.type = type;
        this.count = 0L;
    }

    @Override
    public final void write(int oneByte)
    {
        this.count += 1L;
    }

    @Override
    public final void write(byte[] buffer)
    {
        this.count += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length)
    {
        if (offset >= 0) {
            int len = buffer.length;
            if (offset <= len && length >= 0) {
                int i = offset + length;
                // The i >= 0 test catches int overflow of offset + length; for example, offset 10
                // with length Integer.MAX_VALUE wraps negative, passes i <= len, and would
                // otherwise be counted.
                if (i <= len && i >= 0) {
                    this.count += length;
                    return;
                }
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
