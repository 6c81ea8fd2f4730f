package m1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.f_2;

/** androidx.room.EntityDeletionOrUpdateAdapter under the names the Room code calls; b() is createQuery(), d() bind(). */
public abstract class l_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public l_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }
}
