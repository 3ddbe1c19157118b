package app.payload;

import java.util.HashMap;
import java.util.Map;

import app.log.PushHelper;
import hashing.Hashing;
import org.json.JSONObject;
import util.TextFormatUtils;

/**
 * The type Json payload.
 */
public final class JsonPayload implements Payload {

    public final String tag = JsonPayload.class.getSimpleName();
    public final HashMap<String, Object> values;

    /**
     * Instantiates a new Json payload.
     */
    public JsonPayload() {
        values = new HashMap<>();
    }

    /**
     * Add string value.
     *
     * @param key       the key
     * @param value     the value
     */
    @Override
    public void put(final String key, final String value) {
        // Null and empty strings are dropped with a verbose log. An existing entry under the same
        // key is left as it was, not cleared.
        if ((null != value) && !value.isEmpty()) {
            values.put(key, value);
        }
        else {
            PushHelper.verbose(tag, TextFormatUtils.concat("The keys value is empty, returning without adding key: ", key));
        }
    }

    /**
     * Add object value.
     *
     * @param key       the key
     * @param value     the value
     */
    public void putObject(final String key, final Object value) {
        // Only null is rejected here; empty strings and empty collections are stored, unlike put.
        if (null != value) {
            values.put(key, value);
        }
        else {
            PushHelper.verbose(tag, TextFormatUtils.concat("The keys value is empty, returning without adding key: ", key));
        }
    }

    /**
     * Returns a Json string representing the values.
     *
     * @return the string
     */
    @Override
    public String toString() {
        return (new JSONObject(values)).toString();
    }

    /**
     * Performs a hash of this object's string representation.
     *
     * @return the hash
     */
    @Override
    public long hash() {
        return Hashing.hash(toString());
    }

    /**
     * Gets values.
     *
     * @return the values
     */
    @Override
    public Map getValues() {
        // The live map is returned, so writes through it bypass the checks in put and putObject.
        return values;
    }

    /**
     * Adds all entries of the given map.
     *
     * @param map the values
     */
    public void putAll(final Map<String, Object> map) {
        if (null != map) {
            // Entries are copied without put's filtering, so empty strings and null values in the
            // map are stored. Existing keys are overwritten.
            values.putAll(map);
        }
        else {
            PushHelper.verbose(tag, "Map passed in is null, returning without adding map.");
        }
    }
}
