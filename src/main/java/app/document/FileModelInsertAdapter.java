/*
 * Binds one FileModel to the eleven placeholders of an INSERT OR REPLACE into file_models. Strings
 * become text or NULL, booleans 1 or 0, the date its epoch milliseconds and roomId an integer. The
 * entity is typed Object and cast, so passing anything other than a FileModel throws
 * ClassCastException.
 */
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
        // nullif(?, 0) stores NULL when the bound roomId is 0; any other roomId is stored as
        // given.
        return "INSERT OR REPLACE INTO `file_models` (`name`,`_id`,`isBookmarked`,`isRecent`,`currentPage`,`nightMode`,`horizontalMode`,`recentDay`,`path`,`desc`,`roomId`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        FileModel fileModel = (FileModel) entity;
        String name = fileModel.name;
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        // mediaId feeds the _id column, the key that the delete and getFileModelById queries match
        // on.
        String mediaId = fileModel.mediaId;
        if (mediaId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mediaId);
        }
        statement.bindLong(3, fileModel.bookmarked ? 1L : 0L);
        statement.bindLong(4, fileModel.isRecent ? 1L : 0L);
        statement.bindLong(5, fileModel.currentPage);
        statement.bindLong(6, fileModel.nightMode ? 1L : 0L);
        statement.bindLong(7, fileModel.horizontalMode ? 1L : 0L);
        Date date = fileModel.recentDay;
        // Throws NullPointerException when recentDay is null, before position 8 is bound.
        Intrinsics.checkNotNullParameter(date, "date");
        statement.bindLong(8, date.getTime());
        String path = fileModel.path;
        if (path == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, path);
        }
        String desc = fileModel.desc;
        if (desc == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, desc);
        }
        // Bound at the last position, where nullif turns a value of 0 into NULL.
        statement.bindLong(11, (long) fileModel.roomId);
    }
}
