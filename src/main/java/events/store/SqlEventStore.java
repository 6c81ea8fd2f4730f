/*
 * Stores, loads and deletes events in the database that EventDatabaseHelper opens. Each event row
 * points at a transport_contexts row, which contextId finds or creates by matching backend name,
 * priority and Base64 extras. persist writes the event, its payload chunks and its metadata in one
 * transaction. loadEventsFor reads them back in _id order, gathering chunks and metadata per
 * event. markSent deletes rows, while markFailed only counts an attempt.
 */
package events.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * EventStorage on the events database. A payload longer than the config's row size is kept in
 * event_payloads in chunks of that size; a load returns at most the config's batch size.
 */
public final class SqlEventStore implements EventStorage {

    /** Maps a cursor (or a database) to a result. */
    public interface Function {
        Object apply(Object value);
    }

    private final EventDatabaseHelper helper;
    private final EventStoreConfigBase config;

    public SqlEventStore(EventDatabaseHelper helper, EventStoreConfigBase config) {
        this.helper = helper;
        this.config = config;
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, Function function) {
        // The finally closes the cursor even when apply throws, so callers never close it
        // themselves.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean hasPendingEvents(TransportContext transportContext) {
        SQLiteDatabase db = helper.getReadableDatabase();
        long contextId = contextId(db, transportContext, false);
        // A context that was never stored has no row, so contextId returns -1 and the count is
        // skipped; passing false keeps this read from inserting one.
        return contextId >= 0 && DatabaseUtils.queryNumEntries(db, "events", "context_id = ?", new String[]{String.valueOf(contextId)}) > 0;
    }

    @Override
    public int getEventCount() {
        // queryNumEntries returns a long, and the cast to int holds only while fewer than 2^31
        // rows exist.
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "events");
    }

    @Override
    public long getNextCallTime(TransportContext transportContext) {
        SQLiteDatabase db = helper.getReadableDatabase();
        long contextId = contextId(db, transportContext, false);
        // An unknown context yields 0, the same value as the column default for a context that is
        // stored but was never updated.
        return contextId < 0 ? 0 : DatabaseUtils.longForQuery(db, "SELECT next_request_ms FROM transport_contexts WHERE _id = ?", new String[]{String.valueOf(contextId)});
    }

    @Override
    public void setNextCallTime(TransportContext transportContext, long globalNextTimeMillis) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("next_request_ms", globalNextTimeMillis);
        // contextId with create set inserts the context first when needed, so the update always
        // has a row to change.
        db.update("transport_contexts", values, "_id = ?", new String[]{String.valueOf(contextId(db, transportContext, true))});
    }

    @Override
    public Iterable<TransportContext> getTransportContexts() {
        // The unchecked cast requires apply to return a List of TransportContext.
        return (List<TransportContext>) TransportContextQuery.INSTANCE.apply(helper.getReadableDatabase());
    }

    @Override
    public PersistedEventBase persist(TransportContext transportContext, EventInternal event) {
        SQLiteDatabase db = helper.getWritableDatabase();
        byte[] bytes = event.getEncodedPayload().getBytes();
        int rowSize = config.getMaxBlobByteSizePerRow();
        // A payload of exactly rowSize bytes still counts as inline; one byte more moves it to
        // event_payloads.
        boolean inline = bytes.length <= rowSize;
        // Everything from the context insert to the last metadata row commits together. If any
        // insertOrThrow throws, endTransaction runs without setTransactionSuccessful and rolls all
        // of it back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("context_id", contextId(db, transportContext, true));
            values.put("transport_name", event.getTransportName());
            values.put("timestamp_ms", event.getEventMillis());
            values.put("uptime_ms", event.getUptimeMillis());
            values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
            // payload is NOT NULL in the schema, so a chunked event stores an empty array here,
            // and inline false tells loadEventsFor to read the chunks.
            values.put("payload", inline ? bytes : new byte[0]);
            values.put("code", event.getCode());
            values.put("inline", inline);
            long id = db.insertOrThrow("events", null, values);
            // Chunks start at 0, rowSize, 2·rowSize and so on, numbered start / rowSize. With
            // rowSize 81920, a 200000-byte payload gives chunks 0 and 1 of 81920 bytes and chunk 2
            // of 36160. The !inline test makes the loop run no times for an inline payload.
            for (int start = 0; !inline && start < bytes.length; start += rowSize) {
                ContentValues chunk = new ContentValues();
                chunk.put("event_id", id);
                chunk.put("sequence_num", start / rowSize);
                chunk.put("bytes", Arrays.copyOfRange(bytes, start, Math.min(bytes.length, start + rowSize)));
                db.insertOrThrow("event_payloads", null, chunk);
            }
            // Each metadata entry becomes its own row; an empty map writes none.
            for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", id);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insertOrThrow("event_metadata", null, metadata);
            }
            db.setTransactionSuccessful();
            // The id is the new events row's id, which markSent and markFailed later match on.
            return new PersistedEvent(id, transportContext, event);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Iterable<PersistedEventBase> loadEventsFor(TransportContext transportContext) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<PersistedEventBase> events = new ArrayList<>();
        // Passing false keeps a load for an unknown context from creating a row; such a load
        // returns the empty list.
        long contextId = contextId(db, transportContext, false);
        if (contextId < 0) {
            return events;
        }
        // Rows come in _id order, at most getLoadBatchSize of them; the rest stay stored for a
        // later load.
        Cursor rows = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{String.valueOf(contextId)}, null, null, "_id", String.valueOf(config.getLoadBatchSize()));
        // The lambda ignores its argument and reads rows directly; withCursor closes rows only
        // after the whole list is built.
        return (List<PersistedEventBase>) withCursor(rows, value -> {
            while (rows.moveToNext()) {
                // The id is read as a string because it is only used as a selection argument in
                // the queries below.
                String id = rows.getString(0);
                // Column 7 is inline. Nonzero takes the payload column as it is; zero reads the
                // chunks in sequence_num order, and BlobRowMapper maps them to the payload's
                // bytes. That inner cursor is closed by its own withCursor.
                byte[] payload = rows.getInt(7) != 0 ? rows.getBlob(5)
                        : (byte[]) withCursor(db.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{id}, null, null, "sequence_num"), BlobRowMapper.INSTANCE);
                // Rows written before PayloadEncodingMigration have no encoding: the runtime's default, proto.
                Encoding encoding = Encoding.of(rows.isNull(4) ? "proto" : rows.getString(4));
                // code is nullable in the schema, so a NULL column gives a null code rather than
                // the 0 that getInt would return.
                EventInternal.Builder builder = EventInternal.builder()
                        .setTransportName(rows.getString(1))
                        .setEventMillis(rows.getLong(2))
                        .setUptimeMillis(rows.getLong(3))
                        .setEncodedPayload(new EncodedPayload(encoding, payload))
                        .setCode(rows.isNull(6) ? null : rows.getInt(6));
                // There is no ORDER BY here, so metadata entries are added in whatever order
                // SQLite returns them.
                Cursor metadata = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?", new String[]{id}, null, null, null);
                withCursor(metadata, unused -> {
                    while (metadata.moveToNext()) {
                        builder.addMetadata(metadata.getString(0), metadata.getString(1));
                    }
                    return null;
                });
                // getLong(0) reads the same _id again, this time as a number for the returned
                // event.
                events.add(new PersistedEvent(rows.getLong(0), transportContext, builder.build()));
            }
            return events;
        });
    }

    @Override
    public void markFailed(Iterable<PersistedEventBase> events) {
        // Failed events stay stored and can be loaded again; only num_attempts grows.
        executeForIds("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN ", events);
    }

    @Override
    public void markSent(Iterable<PersistedEventBase> events) {
        // Within this class, this is the only statement that removes events.
        executeForIds("DELETE FROM events WHERE _id IN ", events);
    }

    @Override
    public void close() {
        helper.close();
    }

    /**
     * Builds one placeholder per event; three events give "(?, ?, ?)", with their ids bound in the
     * same order, so ids never enter the SQL text. An empty iterable skips the statement
     * altogether.
     */
    private void executeForIds(String sql, Iterable<PersistedEventBase> events) {
        List<Object> ids = new ArrayList<>();
        StringBuilder marks = new StringBuilder();
        for (PersistedEventBase event : events) {
            marks.append(ids.isEmpty() ? "?" : ", ?");
            ids.add(event.getId());
        }
        if (!ids.isEmpty()) {
            helper.getWritableDatabase().execSQL(sql + "(" + marks + ")", ids.toArray());
        }
    }

    /** The row id of the context, inserting its row when create is set; -1 when there is none. */
    private static long contextId(SQLiteDatabase db, TransportContext transportContext, boolean create) {
        // The priority is stored and matched as the integer PriorityMapping gives for it.
        int priority = PriorityMapping.toInt(transportContext.getPriority());
        // Extras are compared as Base64 text. Null extras need the IS NULL query below, because
        // "extras = ?" never matches NULL in SQL.
        String extras = transportContext.getExtras() == null ? null : Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT);
        Cursor cursor = extras == null
                ? db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND extras IS NULL", new String[]{transportContext.getBackendName(), String.valueOf(priority)}, null, null, null)
                : db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND extras = ?", new String[]{transportContext.getBackendName(), String.valueOf(priority), extras}, null, null, null);
        // The first matching row gives the id; -1 means none matched.
        long id = (Long) withCursor(cursor, value -> cursor.moveToNext() ? cursor.getLong(0) : -1L);
        // A found id is returned whether or not create is set; without create, a missing context
        // stays -1.
        if (id >= 0 || !create) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", transportContext.getBackendName());
        values.put("priority", priority);
        values.put("extras", extras);
        // Called from persist, this insert is part of that transaction and is undone if a later
        // insert fails.
        return db.insertOrThrow("transport_contexts", null, values);
    }
}
