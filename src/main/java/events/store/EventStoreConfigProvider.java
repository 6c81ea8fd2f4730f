/*
 * Injection provider that returns the shared EventStoreConfigBase.DEFAULT on every get() and
 * throws NullPointerException if that constant is null. The nested holder creates the single
 * provider instance on first use.
 */
package events.store;

import java.util.Objects;
import javax.inject.Provider;

public final class EventStoreConfigProvider implements Provider {

    public static final class SingletonHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final Object get() {
        EventStoreConfig config = EventStoreConfigBase.DEFAULT;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
