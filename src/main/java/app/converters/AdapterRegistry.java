/*
 * Looks up a transformation adapter by scanning the registered entries in list order. It returns
 * the first entry whose type is the requested class or a supertype of it, or null when none
 * matches.
 */
package app.converters;

import java.util.ArrayList;

import app.options.ResourceTransformation;

/**
 * Registry that returns the first adapter whose type is assignable from a
 * requested class.
 */
public final class AdapterRegistry {
    public final ArrayList<AdapterEntry<?>> adapters = new ArrayList<>();

    /**
     * Insertion order decides overlaps: if an Object entry was added before a String entry, a
     * String request gets the Object adapter.
     */
    public final synchronized <Z> ResourceTransformation<Z> findAdapter(Class<Z> transcodeClass) {
        for (int i = 0, size = adapters.size(); i < size; i++) {
            AdapterEntry<?> entry = adapters.get(i);
            if (entry.type.isAssignableFrom(transcodeClass)) {
                @SuppressWarnings("unchecked") AdapterEntry<Z> e = (AdapterEntry<Z>) entry;
                return e.adapter;
            }
        }
        return null;
    }

    public static final class AdapterEntry<T> {
        public final Class<T> type;
        public final ResourceTransformation<T> adapter;
        public AdapterEntry(Class<T> type, ResourceTransformation<T> adapter) {
            this.type = type;
            this.adapter = adapter;
        }
    }
}
