package app.payload;

import java.util.Map;

/**
 * The type Payload.
 */
public interface Payload {

    /**
     * Gets values.
     *
     * @return the values
     */
    Map getValues();

    /**
     * Hashes this payload.
     *
     * @return the hash
     */
    long hash();

    /**
     * Adds a value.
     *
     * @param key       the key
     * @param value     the value
     */
    void put(final String key, final String value);
}
