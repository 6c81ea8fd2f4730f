package m1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.data.f_2;

/** androidx.room.SharedSQLiteStatement under the names the Room code calls; b() is createQuery(). */
public abstract class g0_2 extends SharedSQLiteStatement {
    public g0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }
}
