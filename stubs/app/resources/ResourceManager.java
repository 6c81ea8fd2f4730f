package app.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for an unidentified holder of the built app: one lazily made value, read by StyleableAttrs.createLoader. */
public final class ResourceManager {
    public static final ResourceManager INSTANCE = new ResourceManager();
    private final Lazy<Object> value = LazyKt.lazy(Object::new);

    public Lazy<Object> get() {
        return value;
    }
}
