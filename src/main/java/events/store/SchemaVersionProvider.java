/*
 * Supplies EventDatabaseHelper.SCHEMA_VERSION, the number of migration steps, through the Provider
 * interface; SingletonHolder holds one shared instance.
 */
package events.store;

import javax.inject.Provider;

public final class SchemaVersionProvider implements Provider {

    public static final class SingletonHolder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }

    @Override
    public final Object get() {
        // EventStoreProvider casts this result to Integer, so it must remain an int.
        return EventDatabaseHelper.SCHEMA_VERSION;
    }
}
