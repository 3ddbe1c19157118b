package hashing;

import java.nio.charset.StandardCharsets;

/**
 * A 64-bit hash of a string's UTF-8 bytes (FNV-1a), so that equal payload texts hash alike.
 */
public final class Hashing {
    private Hashing() {
    }

    public static long hash(String text) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
