package m1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.data.f_2;

/** androidx.room.RoomDatabase under the name the Room code calls; each member hands on. */
public abstract class c0 extends RoomDatabase {
    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void l() {
        endTransaction();
    }

    public f_2 d(String sql) {
        return new f_2(compileStatement(sql));
    }

    public Cursor o(e0_2 query) {
        return DBUtil.query(this, query.query, false, null);
    }
}
