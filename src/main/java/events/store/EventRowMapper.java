/*
 * Turns each cursor row into a TransportContext and returns them as a list, empty if the cursor
 * has no rows. Backend name, priority and extras come from columns 1 to 3, and column 0 is not
 * read.
 */
package events.store;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

public final class EventRowMapper implements SqlEventStore.Function {
    public static final EventRowMapper INSTANCE = new EventRowMapper();

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        ArrayList list = new ArrayList<>();

        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // Priority is stored as an integer and converted back to a Priority through
            // PriorityMapping.
            Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
            builder.setPriority(priority);
            String extras = cursor.getString(3);
            // Extras are stored as Base64 text and decoded with Base64.DEFAULT. A NULL column stays null
            // rather than becoming an empty array.
            builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
            list.add(builder.build());
        }

        return list;
    }

}
