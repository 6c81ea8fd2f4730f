/*
 * Reads a long from the first column of the cursor's first row and returns it paired with the
 * stored contextId in a b6.f_2. The moveToNext result is not checked, so the cursor must hold at
 * least one row.
 */
package events.store;

import android.database.Cursor;

public final class TransportContextIdMapper implements SqlEventStore.Function {
    public final long contextId;

    public TransportContextIdMapper(long contextId) {
        this.contextId = contextId;
    }

    @Override
    public final Object apply(Object value) {
        long contextId = this.contextId;
        Cursor cursor = (Cursor) value;
        cursor.moveToNext();
        long count = cursor.getLong(0);
        return new b6.f_2(count, contextId);
    }

}
