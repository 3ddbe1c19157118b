package app.payload;

import java.util.HashMap;
import java.util.Map;

import app.log.PushHelper;
import hashing.Hashing;
import org.json.JSONObject;

/**
 * A wrapper for an encoded object - typically a message sent of a particular schema.
 */
public final class SchemaPayload implements Payload {

    /**
     * Both fields are public and final; the map reference never changes, but any holder can edit
     * its entries.
     */
    public final String tag = SchemaPayload.class.getSimpleName();
    public final HashMap<String, Object> values;

    /**
     * Instantiates a new payload given a schema and data.
     *
     * @param schema    the schema.
     * @param data      the data.
     */
    public SchemaPayload(final String schema, final Object data) {
        values = new HashMap<>();

        // An empty schema throws IllegalArgumentException and a null one throws
        // NullPointerException, so every instance carries "sa". A null data leaves "dt" out
        // instead of mapping it to null.
        if (!schema.isEmpty()) {
            values.put("sa", schema);
            if (null != data) {
                values.put("dt", data);
            }
        }
        else {
            throw new IllegalArgumentException("schema cannot be empty.");
        }
    }

    /**
     * Returns a Json string representing the values.
     */
    @Override
    public String toString() {
        return (new JSONObject(values)).toString();
    }

    /**
     * Performs a hash of this object's string representation.
     */
    @Override
    public long hash() {
        // The hash follows the JSON text, so any later edit to the shared map changes it.
        return Hashing.hash(toString());
    }

    /**
     * This method does nothing.
     *
     * @param key       the key
     * @param value     the value
     */
    @Deprecated
    @Override
    public void put(final String key, final String value) {
        // This is a no-op that only logs; only the constructor fills the map.
        PushHelper.verbose(tag, "Payload: add(String, String) method called - Doing nothing.");
    }

    /**
     * Gets values.
     *
     * @return the values
     */
    @Override
    public Map<String, Object> getValues() {
        // Returns the live map, not a copy.
        return values;
    }
}
