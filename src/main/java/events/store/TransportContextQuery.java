/*
 * Loads the distinct transport contexts that have at least one event by joining transport_contexts
 * with events, and maps the rows with EventRowMapper. b hands JSON parsing to ja.b_2.a.
 */
package events.store;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public final class TransportContextQuery implements SqlEventStore.Function, ja.b_2.a_2 {
    public static final TransportContextQuery INSTANCE = new TransportContextQuery();

    @Override
    public final Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        // Column order here must match the mapper, which reads backend_name, priority and extras
        // at indices 1 to 3.
        return (List) SqlEventStore.withCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), EventRowMapper.INSTANCE);
    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        return ja.b_2.a(reader);
    }

}
