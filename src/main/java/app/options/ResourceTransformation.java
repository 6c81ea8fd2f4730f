package app.options;

import u2.v_2;

/**
 * Adds a cache key built from the given options to a resource transformation.
 */
public interface ResourceTransformation<T> extends Transformation<v_2<T>> {
    CacheKey getOptionsKey(Options options);
}
