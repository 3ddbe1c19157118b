package app.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of resource data that will be decoded.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns true if the decoder can decode this type of data.
     *
     * @param source  The data to decode.
     * @param options The set of options to apply to the decode.
     * @throws IOException If the data cannot be read from the source.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing the decoded resource, or null if no resource could be
     * decoded.
     *
     * @param source  The data to decode.
     * @param width   The width in pixels of the desired resource.
     * @param height  The height in pixels of the desired resource.
     * @param options The set of options to apply to the decode.
     * @throws IOException If the data cannot be read from the source.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
}
