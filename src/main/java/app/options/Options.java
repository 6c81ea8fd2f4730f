/*
 * A set of Option values used as a Key. get falls back to each option's default, equality and hash
 * follow the map, and updateDigest runs each entry's updater over its key bytes and value in map
 * index order.
 */
package app.options;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values;

    public Options() {
        this.values = new CachedHashCodeArrayMap<>();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleArrayMap<Option<?>, Object> map = this.values;
            if (i < map.size()) {
                Option option = (Option) map.keyAt(i);
                Object value = this.values.valueAt(i);
                Option.Updater updater = option.updater;
                // Key bytes are cached on the Option itself, so every Options holding that option
                // reuses them.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(charset);
                }
                updater.update(option.keyBytes, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        // containsKey decides, so an explicitly stored null comes back as null rather than the
        // default.
        return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("Options{values=");
        c.append(this.values);
        c.append('}');
        return c.toString();
    }

    public final void putAll(Options other) {
        // Entries of other overwrite entries with equal keys, meaning the same key string.
        this.values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }
}
