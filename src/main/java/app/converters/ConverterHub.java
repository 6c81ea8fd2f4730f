package app.converters;

import app.collection.CompactMap;
import app.core.StyleableAttrs;
import app.keys.ConverterKey;
import app.pipeline.ConverterChain;
import app.pipeline.TypedConverter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds converter chains by {@link ConverterKey}. {@link #DEFAULT} is a chain
 * whose types are all {@code Object}.
 */
public final class ConverterHub {
    /**
     * The one converter has an empty list, fresh StyleableAttrs and a null last argument; every
     * class slot, in chain and converter alike, is Object.
     */
    public static final ConverterChain<?, ?, ?> DEFAULT = new ConverterChain(
            Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new TypedConverter(
                            Object.class, Object.class, Object.class,
                            Collections.emptyList(),
                            new StyleableAttrs(),
                            null)),
            null);

    public final CompactMap<ConverterKey, ConverterChain<?, ?, ?>> converters = new CompactMap<>();
    /**
     * Starts out null. Being an AtomicReference, it can be read and replaced from any thread
     * without locking.
     */
    public final AtomicReference<ConverterKey> lastKey = new AtomicReference<>();

}
