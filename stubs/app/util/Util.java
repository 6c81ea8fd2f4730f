package app.util;

import java.util.Collection;
import java.util.List;

/** Glide's Util under the name LifecycleListeners calls; each member hands on. */
public final class Util {
    public static <T> List<T> snapshot(Collection<T> other) {
        return com.bumptech.glide.util.Util.getSnapshot(other);
    }
}
