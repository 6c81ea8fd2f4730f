/*
 * Keeps converter chains keyed by a class-combination key, plus a fallback chain and one key that
 * can be swapped atomically. The class has no methods, so all reads and writes go through the
 * public fields.
 */
package app.converters;

import androidx.collection.ArrayMap;
import app.core.StyleableAttrs;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds converter chains by {@link MultiClassKey}. {@link #DEFAULT} is a chain
 * whose types are all {@code Object}.
 */
public final class ConverterHub {
    /**
     * This chain uses Object for every type and holds one decode path with no decoders. That path
     * has a StyleableAttrs instance in the transcoder position and null pools.
     */
    public static final LoadPath<?, ?, ?> DEFAULT = new LoadPath(
            Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodePath(
                            Object.class, Object.class, Object.class,
                            Collections.emptyList(),
                            new StyleableAttrs(),
                            null)),
            null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> converters = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

}
