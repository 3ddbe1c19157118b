/*
 * Reports an interrupt of the current thread as InterruptedIOException, and Thread.interrupted
 * also clears the flag.
 */
package app.buffer;

import java.io.IOException;
import java.io.InterruptedIOException;

public class Timeout {
    public void throwIfReached() throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException("thread interrupted");
        }
    }
}
