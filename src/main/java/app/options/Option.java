/*
 * A named, typed setting with a default value and an Updater that writes its key bytes and a value
 * into a MessageDigest. Options made with of() use EMPTY_UPDATER and so add nothing to a digest.
 * Identity rests on the key string alone.
 */
package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater EMPTY_UPDATER = new Updater() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    /**
     * UTF-8 bytes of key, filled lazily by Options.updateDigest. Being volatile, a filled array is
     * seen by other threads, and a race only computes the same bytes twice.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;
    public final Updater<T> updater;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T defaultValue, Updater<T> updater) {
        // Rejects both a null key and an empty one.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = defaultValue;
        this.updater = updater;
    }

    public static <T> Option<T> of(String key, T defaultValue) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Two options with the same key are equal even when their defaults or updaters differ.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("Option{key='");
        c.append(this.key);
        c.append('\'');
        c.append('}');
        return c.toString();
    }
}
