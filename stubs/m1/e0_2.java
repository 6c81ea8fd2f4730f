package m1;

import androidx.room.RoomSQLiteQuery;

/** androidx.room.RoomSQLiteQuery under the name the Room code calls; each member hands on. */
public final class e0_2 {
    public final RoomSQLiteQuery query;

    private e0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static e0_2 c(String sql, int argumentCount) {
        return new e0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void V(int index) {
        query.bindNull(index);
    }

    public void o(int index, String value) {
        query.bindString(index, value);
    }

    public void e() {
        query.release();
    }
}
