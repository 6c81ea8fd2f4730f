/*
 * Schema step that adds a nullable TEXT column payload_encoding to events. Existing rows get NULL,
 * and running it twice fails because the column already exists.
 */
package events.store;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements EventDatabaseHelper.Migration {
    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }

}
