/*
 * Wraps a Source with a Buffer2 and pulls from it in requests of 2048 bytes, refilling only when
 * the buffer is empty. read, the InputStream adapter and readUtf8 all draw on the same buffer, so
 * bytes fetched by one are seen by the others. After close the buffer is cleared and reads throw.
 */
package app.buffer;

import util.CenterUtil;

import java.io.IOException;
import java.io.InputStream;

public final class RealBufferedSource implements BufferedSource {
    public final Buffer2 buffer;
    public boolean closed;

    public final Source source;

    /**
     * A null source gives IllegalArgumentException.
     */
    public RealBufferedSource(Source source) {
        Buffer2 buffer2 = new Buffer2();
        if (source != null) {
            this.buffer = buffer2;
            this.source = source;
            return;
        }
        throw new IllegalArgumentException("source == null");
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (sink == null) {
            throw new IllegalArgumentException("sink == null");
        } else if (!this.closed) {
            Buffer2 buffer2 = this.buffer;
            // Refills only an empty buffer, and the 2048-byte request may yield fewer bytes.
            if (buffer2.size != 0 || this.source.read(buffer2, 2048) != -1) {
                // The count is capped at 2048 and at what is buffered: a request for 10000 with
                // 500 buffered returns 500, so callers loop for more.
                return this.buffer.read(sink, Math.min(byteCount, Math.min(2048L, this.buffer.size)));
            }
            return -1;
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public InputStream inputStream() {
        return new InputStream() {
            @Override // java.io.InputStream
            public int available() throws IOException {
                RealBufferedSource realBufferedSource = RealBufferedSource.this;
                if (!realBufferedSource.closed) {
                    // Reports only bytes already buffered, capped at Integer.MAX_VALUE, and never
                    // reads from the source.
                    return (int) Math.min(realBufferedSource.buffer.size, (long) Integer.MAX_VALUE);
                }
                throw new IOException("closed");
            }

            @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
            public void close() throws IOException {
                RealBufferedSource.this.close();
            }

            @Override // java.io.InputStream
            public int read() throws IOException {
                RealBufferedSource realBufferedSource = RealBufferedSource.this;
                if (!realBufferedSource.closed) {
                    Buffer2 buffer2 = realBufferedSource.buffer;
                    if (buffer2.size != 0 || realBufferedSource.source.read(buffer2, 2048) != -1) {
                        // Masking with 255 maps the signed byte to 0..255, so a byte of -1 is not
                        // taken for end of stream.
                        return RealBufferedSource.this.buffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
            }

            @Override // java.io.InputStream
            public int read(byte[] data, int offset, int byteCount) throws IOException {
                if (!RealBufferedSource.this.closed) {
                    // Checks offset and byteCount against the array before anything is read.
                    Util.checkOffsetAndCount(data.length, offset, byteCount);
                    RealBufferedSource realBufferedSource = RealBufferedSource.this;
                    Buffer2 buffer2 = realBufferedSource.buffer;
                    if (buffer2.size != 0 || realBufferedSource.source.read(buffer2, 2048) != -1) {
                        return RealBufferedSource.this.buffer.read(data, offset, byteCount);
                    }
                    return -1;
                }
                throw new IOException("closed");
            }

            @Override
            public String toString() {
                return RealBufferedSource.this + ".inputStream()";
            }
        };
    }

    /**
     * Drains the whole source into the buffer and then decodes all of it, including bytes already
     * buffered, so the full content is held in memory.
     */
    public String readUtf8() throws IOException {
        this.buffer.readAll(this.source);
        return this.buffer.readUtf8();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // closed is set before source.close, so a failing close still marks this closed and a
        // repeat call does nothing.
        if (!this.closed) {
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        }
    }

    @Override
    public String toString() {
        return CenterUtil.newBuilder("buffer(").append(this.source).append(")").toString();
    }
}
