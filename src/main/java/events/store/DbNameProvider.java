/*
 * Supplies the events database's name through the javax.inject Provider interface; SingletonHolder
 * holds the one shared instance, created the first time INSTANCE is read.
 */
package events.store;

import javax.inject.Provider;

public final class DbNameProvider implements Provider {

    public static final class SingletonHolder {
        public static final DbNameProvider INSTANCE = new DbNameProvider();
    }

    @Override
    public final Object get() {
        // Used as the database name. Changing it points EventDatabaseHelper at different storage,
        // and rows stored under the old name are no longer read.
        return "com.google.android.datatransport.events";
    }
}
