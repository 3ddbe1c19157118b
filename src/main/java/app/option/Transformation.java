package app.option;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public interface Transformation<T> extends CacheKey {

    /**
     * Transforms the given {@link Resource} to match the given width and height if
     * possible.
     *
     * @param context The context.
     * @param resource The original resource.
     * @param outWidth The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);

}
