package app.document;

import app.filemodel.FileModel;
import java.util.Date;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<FileModel> {
    public FileModelUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Rows are matched by roomId, not _id; an entity whose roomId matches no row changes
        // nothing and raises no error. OR ABORT backs out this statement on a constraint conflict.
        return "UPDATE OR ABORT `file_models` SET `name` = ?,`_id` = ?,`isBookmarked` = ?,`isRecent` = ?,`currentPage` = ?,`nightMode` = ?,`horizontalMode` = ?,`recentDay` = ?,`path` = ?,`desc` = ?,`roomId` = ? WHERE `roomId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FileModel entity) {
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
        statement.bindLong(3, entity2.bookmarked ? 1L : 0L);
        statement.bindLong(4, entity2.isRecent ? 1L : 0L);
        statement.bindLong(5, entity2.currentPage);
        statement.bindLong(6, entity2.nightMode ? 1L : 0L);
        statement.bindLong(7, entity2.horizontalMode ? 1L : 0L);
        Date date = entity2.recentDay;
        Intrinsics.checkNotNullParameter(date, "date");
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
        // Index 12 is the WHERE roomId. It repeats the SET value at 11, so an update never moves a
        // row to another roomId.
        statement.bindLong(12, (long) entity2.roomId);
    }
}
