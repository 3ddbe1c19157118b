/*
 * Holds a map from each Option to its chosen value and serves as a cache key over it. Equality,
 * hash and digest all come from that map, while get falls back to an option's own default when the
 * map has no entry for it.
 */
package app.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = key.updater;
            // The key's bytes are computed once and cached on the option
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CHARSET);
            }
            // Each entry's updater decides what reaches the digest; options made with Option.of
            // carry the empty updater and add nothing.
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked instead of testing for null, so an entry stored as null comes
        // back as null rather than as the option's default.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    public void putAll(@NonNull Options other) {
        // The cast picks the SimpleArrayMap overload of putAll; entries from other replace any
        // here whose Option has the same key string.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }
}
