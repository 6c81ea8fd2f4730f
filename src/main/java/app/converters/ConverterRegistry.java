/*
 * Groups converter entries under string keys and answers which output classes can be reached from
 * a source class. entriesFor registers a key and hands back its live list, and findTargets walks
 * the keys in that registration order.
 */
package app.converters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Registry of converters grouped under string keys. Keys are kept in the order
 * they were first requested.
 */
public final class ConverterRegistry {
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<ConverterEntry<?, ?>>> entries = new HashMap<>();

    /**
     * Returns the stored list itself, so entries a caller adds to it are seen by later findTargets
     * calls. A key that is requested again is not added to keys a second time.
     */
    public final synchronized List<ConverterEntry<?, ?>> entriesFor(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        return list;
    }

    public final synchronized <T, R> List<Class<R>> findTargets(Class<T> from, Class<R> to) {
        List<Class<R>> targets = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> l = entries.get(key);
            if (l == null) continue;
            for (ConverterEntry<?, ?> entry : l) {
                @SuppressWarnings("unchecked") ConverterEntry<T, R> e = (ConverterEntry<T, R>) entry;
                // An entry counts when it accepts from and produces a subtype of to. For from
                // String and to Object, an Object-to-Integer entry adds Integer once, even if
                // several keys hold that entry.
                if (e.from.isAssignableFrom(from) && to.isAssignableFrom(e.to) && !targets.contains(e.to)) {
                    targets.add(e.to);
                }
            }
        }
        return targets;
    }

    public static final class ConverterEntry<T, R> {
        public final Class<T> from;
        public final Class<R> to;
        public final ResourceDecoder<T, R> converter;
        public ConverterEntry(Class<T> from, Class<R> to, ResourceDecoder<T, R> converter) {
            this.from = from;
            this.to = to;
            this.converter = converter;
        }
    }
}
