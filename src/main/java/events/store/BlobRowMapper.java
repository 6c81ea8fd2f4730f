/*
 * Joins the first-column blobs of every cursor row into one byte array, in row order.
 */
package events.store;

import android.database.Cursor;

import java.util.ArrayList;

public final class BlobRowMapper implements SqlEventStore.Function {
    public static final BlobRowMapper INSTANCE = new BlobRowMapper();

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        ArrayList list = new ArrayList();
        int totalLength = 0;
        // The first pass collects the chunks and sums their lengths so the result can be allocated
        // once; an empty cursor yields a zero-length array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            totalLength += blob.length;
        }

        byte[] result = new byte[totalLength];
        // The counter is reused as the write offset: chunks of 3 and 5 bytes are copied to offsets
        // 0 and 3.
        totalLength = 0;

        for (int index = 0; index < list.size(); ++index) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, result, totalLength, chunk.length);
            totalLength += chunk.length;
        }

        return result;
    }

}
