package events.store;

import android.content.Context;
import javax.inject.Provider;

/**
 * Creates a new EventDatabaseHelper on every get(). Only the context is injected; the name comes
 * from DbNameProvider and the version from SchemaVersionProvider.
 */
public final class EventStoreProvider implements Provider {
    public final Provider<Context> context;
    public final Provider<String> dbName;
    public final Provider<Integer> schemaVersion;

    public EventStoreProvider(Provider<Context> contextProvider) {
        Provider<String> dbNameProvider = DbNameProvider.SingletonHolder.INSTANCE;
        Provider<Integer> schemaVersionProvider = SchemaVersionProvider.SingletonHolder.INSTANCE;

        context = contextProvider;
        dbName = dbNameProvider;
        schemaVersion = schemaVersionProvider;
    }

    @Override
    public final Object get() {
        return new EventDatabaseHelper(context.get(), dbName.get(), schemaVersion.get());
    }
}
