package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite's SupportSQLiteStatement under the name the Room code calls; each member hands on. */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void V(int index) {
        statement.bindNull(index);
    }

    public void o(int index, String value) {
        statement.bindString(index, value);
    }

    public void B(int index, long value) {
        statement.bindLong(index, value);
    }

    public long g0() {
        return statement.executeInsert();
    }

    public int p() {
        return statement.executeUpdateDelete();
    }
}
