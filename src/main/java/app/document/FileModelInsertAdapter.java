package app.document;

import app.filemodel.FileModel;
import java.util.Date;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileModelInsertAdapter extends EntityInsertionAdapter<Object> {
    public FileModelInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE: a row that conflicts on a unique key is deleted and this one inserted in its
        // place. nullif turns a roomId of 0 into NULL, so 0 itself is never stored.
        return "INSERT OR REPLACE INTO `file_models` (`name`,`_id`,`isBookmarked`,`isRecent`,`currentPage`,`nightMode`,`horizontalMode`,`recentDay`,`path`,`desc`,`roomId`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        FileModel entity2 = (FileModel) entity;
        String str = entity2.name;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = entity2.mediaId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        // Booleans are bound as 1 or 0; the readers turn them back with != 0.
        statement.bindLong(3, entity2.bookmarked ? 1L : 0L);
        statement.bindLong(4, entity2.isRecent ? 1L : 0L);
        statement.bindLong(5, entity2.currentPage);
        statement.bindLong(6, entity2.nightMode ? 1L : 0L);
        statement.bindLong(7, entity2.horizontalMode ? 1L : 0L);
        Date date = entity2.recentDay;
        Intrinsics.checkNotNullParameter(date, "date");
        // Stored as milliseconds; the readers rebuild it with new Date(long).
        statement.bindLong(8, date.getTime());
        String str3 = entity2.path;
        if (str3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str3);
        }
        String str4 = entity2.desc;
        if (str4 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str4);
        }
        statement.bindLong(11, (long) entity2.roomId);
    }
}
