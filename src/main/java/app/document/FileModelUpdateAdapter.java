/*
 * Binds one FileModel to an UPDATE that rewrites every column of the row whose roomId matches,
 * using the same value conversions as the insert adapter. The roomId is bound twice, once as a new
 * value and once for the WHERE clause, so the twelve positions must stay aligned with the SQL.
 */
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
        // SET and WHERE get the same roomId, so a row's roomId never changes; OR ABORT makes a
        // constraint violation fail this statement and undo its changes.
        return "UPDATE OR ABORT `file_models` SET `name` = ?,`_id` = ?,`isBookmarked` = ?,`isRecent` = ?,`currentPage` = ?,`nightMode` = ?,`horizontalMode` = ?,`recentDay` = ?,`path` = ?,`desc` = ?,`roomId` = ? WHERE `roomId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FileModel entity) {
        FileModel fileModel = (FileModel) entity;
        String name = fileModel.name;
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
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
        // Throws NullPointerException when recentDay is null, before the date is bound.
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
        statement.bindLong(11, (long) fileModel.roomId);
        // Position 12 is the WHERE roomId = ?; a FileModel with roomId 0 only updates a row stored
        // with roomId 0, not one stored as NULL by the insert's nullif.
        statement.bindLong(12, (long) fileModel.roomId);
    }
}
