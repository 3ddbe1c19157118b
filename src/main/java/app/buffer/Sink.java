/*
 * Destination for bytes: write takes byteCount bytes from a buffer, flush pushes out held data,
 * and close releases it.
 */
package app.buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close() throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;

    void write(okio.Buffer source, long byteCount) throws IOException;
}
