package events.store;

import javax.inject.Provider;

public final class TransportContextNameProvider implements Provider {

    public static final class SingletonHolder {
        public static final TransportContextNameProvider INSTANCE = new TransportContextNameProvider();
    }

    @Override
    public final Object get() {
        // EventStoreProvider casts this result to Integer, so it must remain an int.
        return EventDatabaseHelper.SCHEMA_VERSION;
    }
}
