/*
 * Binding calls for a compiled statement; MessengerBridge.bindArgs picks one per argument type,
 * using 1-based indices.
 */
package app.data;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
