/*
 * Wraps a downstream Sink with an in-memory Buffer2 so that writes collect in memory and reach the
 * sink in whole segments. Each write method appends to the shared buffer and then calls
 * emitCompleteSegments. That call forwards every byte except those in a partly filled tail
 * segment, while flush and close forward everything. Once close has run, the closed flag makes
 * every write, flush and emit call throw IllegalStateException.
 */
package app.buffer;

import util.CenterUtil;
import com.meizu.x.e_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Holds bytes not yet handed to the sink; it is created in the constructor and never replaced.
     */
    public final Buffer2 buffer;
    /**
     * Set only by close, and checked at the start of most methods.
     */
    public boolean closed;

    public final Sink sink;

    @Override
    public Buffer2 getBuffer() {
        return this.buffer;
    }

    public RealBufferedSink(Sink sink) {
        Buffer2 buffer2 = new Buffer2();
        this.buffer = buffer2;
        this.sink = sink;
    }

    @Override
    public BufferedSink write(e_2 byteString) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Objects.requireNonNull(this.buffer);
        if (byteString != null) {
            // The byte string writes its own contents into the buffer.
            byteString.a(this.buffer);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalArgumentException("byteString == null");
    }

    @Override
    public BufferedSink write(byte[] source) throws IOException {
        if (!this.closed) {
            Objects.requireNonNull(this.buffer);
            if (source != null) {
                this.buffer.writeBytes(source, 0, source.length);
                emitCompleteSegments();
                return this;
            }
            throw new IllegalArgumentException("source == null");
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeBytes(source, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public long readAll(Source source) throws IOException {
        long totalBytesRead = 0;
        while (true) {
            long read = source.read(this.buffer, 2048L);
            if (read == -1) {
                return totalBytesRead;
            }
            totalBytesRead += read;
            emitCompleteSegments();
        }
    }

    /**
     * A buffer of 5000 bytes whose tail has pos 0 and limit 904 sends 4096 and keeps 904. A tail
     * at limit 2048 is full, so all 5000 go. The method returns this for chaining.
     */
    public BufferedSink emitCompleteSegments() throws IOException {
        if (!this.closed) {
            Buffer2 buffer2 = this.buffer;
            long byteCount = buffer2.size;
            if (byteCount == 0) {
                byteCount = 0;
            } else {
                // The tail segment is still writable, so it is not emitted yet.
                Segment segment = buffer2.head.prev;
                int limit = segment.limit;
                if (limit < 2048 && segment.shared) {
                    // Subtracts only the unread bytes of the tail, pos up to limit.
                    byteCount -= limit - segment.pos;
                }
            }
            // When all the data sits in the tail nothing is written, so small writes stay
            // buffered.
            if (byteCount > 0) {
                this.sink.write(buffer2, byteCount);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public BufferedSink writeDecimalLong(long value) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLong(value);
        return emitCompleteSegments();
    }

    @Override // java.io.Flushable
    public void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer2 = this.buffer;
        long byteCount = buffer2.size;
        if (byteCount > 0) {
            this.sink.write(buffer2, byteCount);
        }
        this.sink.flush();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        long byteCount;
        if (!this.closed) {
            Throwable thrown = null;
            try {
                Buffer2 buffer2 = this.buffer;
                byteCount = buffer2.size;
                if (byteCount > 0) {
                    this.sink.write(buffer2, byteCount);
                }
            } catch (Throwable e) {
                thrown = e;
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }
            this.closed = true;
            if (thrown != null) {
                Charset charset = Util.charset;
                throw sneakyRethrow(thrown);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public BufferedSink writeUtf8(String str) throws IOException {
        if (!this.closed) {
            Objects.requireNonNull(this.buffer);
            // str.length() is read before encoding, so a null string gives NullPointerException.
            this.buffer.writeUtf8(str, 0, str.length());
            return emitCompleteSegments();
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public String toString() {
        return CenterUtil.newBuilder("buffer(").append(this.sink).append(")").toString();
    }
}
