/*
 * Producer of bytes: read appends up to byteCount bytes to sink, and callers treat -1 as the end.
 */
package app.buffer;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    long read(okio.Buffer sink, long byteCount) throws IOException;
}
