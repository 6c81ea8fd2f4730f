/*
 * Opens the events database and builds its schema by running the steps in MIGRATIONS in order,
 * from the stored version up to the version given at construction. SQLiteOpenHelper calls
 * onConfigure on every open, then onCreate for a new file or onUpgrade for an older one. onCreate
 * simply runs onUpgrade from 0, so a fresh database and an upgraded one end with the same schema.
 */
package events.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The events database. Its schema is built by MIGRATIONS in order: a database at version v has run
 * the first v of them, and opening it at a later version runs the rest.
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {

    /** One step of the schema. */
    public interface Migration {
        void migrate(SQLiteDatabase db);
    }

    private static final Migration CREATE_TABLES = db -> {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        // context_id cascades, so deleting a transport_contexts row also deletes its events, and
        // through the cascades below, their metadata and payload chunks.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
        // The pair (event_id, sequence_num) is the key, so an event has at most one chunk per
        // sequence number.
        db.execSQL("CREATE TABLE event_payloads (event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, sequence_num INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num))");
    };

    /**
     * Steps may only be appended. Reordering or inserting one would rerun or skip steps on
     * databases already at some version.
     */
    private static final List<Migration> MIGRATIONS = Arrays.asList(CREATE_TABLES, PayloadEncodingMigration.INSTANCE);

    /**
     * Tied to the list's size, so appending a step raises the version and makes SQLiteOpenHelper
     * call onUpgrade on older databases.
     */
    public static final int SCHEMA_VERSION = MIGRATIONS.size();

    private final int version;

    public EventDatabaseHelper(Context context, String dbName, int version) {
        super(context, dbName, null, version);
        this.version = version;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // Deleting an event deletes its metadata and payload rows.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs indexes oldVersion up to newVersion - 1; from 1 to 2, only MIGRATIONS.get(1) runs.
        // newVersion must not exceed SCHEMA_VERSION, or get throws IndexOutOfBoundsException.
        for (int step = oldVersion; step < newVersion; step++) {
            MIGRATIONS.get(step).migrate(db);
        }
    }
}
