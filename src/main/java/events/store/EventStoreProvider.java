package events.store;

import android.content.Context;

/**
 * Creates a new EventDatabaseHelper on every get(). Only the context is injected; the name comes
 * from PackageNameProvider and the version from TransportContextNameProvider.
 */
public final class EventStoreProvider implements ec.a_2 {
    public final ec.a_2<Context> context;
    public final ec.a_2<String> dbName;
    public final ec.a_2<Integer> schemaVersion;

    public EventStoreProvider(ec.a_2<Context> contextProvider) {
        ec.a_2<String> dbNameProvider = PackageNameProvider.SingletonHolder.INSTANCE;
        ec.a_2<Integer> schemaVersionProvider = TransportContextNameProvider.SingletonHolder.INSTANCE;

        context = contextProvider;
        dbName = dbNameProvider;
        schemaVersion = schemaVersionProvider;
    }

    @Override
    public final Object get() {
        return new EventDatabaseHelper((Context) context.get(), (String) dbName.get(), ((Integer) schemaVersion.get()).intValue());
    }
}
