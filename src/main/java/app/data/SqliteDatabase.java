/*
 * Contract for an open SQLite database covering transactions, statement compilation, raw SQL and
 * queries. query takes a SqlQuery, which MessengerBridge implements by binding its argument array
 * into the placeholders.
 */
package app.data;

import android.database.Cursor;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    void beginNonExclusive();

    void beginTransaction();

    SupportSQLiteStatement compileStatement(String sql);

    void endTransaction();

    void execSql(String sql);

    void execSqlWithArgs(String sql, Object[] bindArgs);

    List<Pair<String, String>> getAttachedDatabases();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SqlQuery query);

    Cursor rawQuery(String sql);

    void setTransactionSuccessful();
}
