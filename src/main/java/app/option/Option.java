package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An option that can be applied to vary an {@link ResourceDecoder}.
 *
 * @param <T> The type that this Option can modify.
 */
public final class Option<T> {
    public final T value;
    public final String key;
    public final Updater<T> updater;

    /**
     * Filled lazily by Options.updateDigest. It is volatile so other threads see the array once it
     * is set. A race only recomputes identical bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * Constructor for an {@link Option} with the given id, default value, and {@link Updater}.
     *
     * @param key     An id uniquely identifying this option.
     * @param value   The default value (or null).
     * @param updater A callback for updating the message digest.
     */
    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // TextUtils.isEmpty is also true for null, so a null key is rejected as well.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @NonNull
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };


    /**
     * Identity is the key alone. Options sharing a key are equal even with different defaults or
     * updaters, so they replace each other inside Options.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * The unchecked cast holds because EMPTY_UPDATER never reads its arguments. Options made here
     * add nothing to a digest.
     */
    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull T value) {
        return new Option<T>(key, value, (Updater<T>) EMPTY_UPDATER);
    }

    /**
     * An interface for an object that will update a given {@link MessageDigest} instance with the
     * given value.
     *
     * @param <T> The type of the data that will be used to update the {@link MessageDigest}.
     */
    public interface Updater<T> {
        void update(
                @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

}
