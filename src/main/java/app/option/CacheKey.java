package app.option;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key interface used to uniquely identify a set of data or resources.
 */
public interface CacheKey {
    void updateDigest(@NonNull MessageDigest md);

    boolean equals(Object o);

    int hashCode();

    /**
     * Fixed as UTF-8 so a key string yields the same digest bytes on every device.
     */
    Charset CHARSET = Charset.forName("UTF-8");
}
