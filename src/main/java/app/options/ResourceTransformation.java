package app.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * Adds a cache key built from the given options to a resource transformation.
 */
public interface ResourceTransformation<T> extends Transformation<Resource<T>> {
    EncodeStrategy getOptionsKey(Options options);
}
