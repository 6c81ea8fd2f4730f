package app.document;

import app.filemodel.FileModel;
import java.util.Date;
import m1.c0;
import m1.l_2;
import kotlin.jvm.internal.Intrinsics;
import app.data.f_2;

public final class FileModelUpdateAdapter extends l_2<FileModel> {
    public FileModelUpdateAdapter(c0 database) {
        super(database);
    }

    @Override
    public String b() {
        // Rows are matched by roomId, not _id; an entity whose roomId matches no row changes
        // nothing and raises no error. OR ABORT backs out this statement on a constraint conflict.
        return "UPDATE OR ABORT `file_models` SET `name` = ?,`_id` = ?,`isBookmarked` = ?,`isRecent` = ?,`currentPage` = ?,`nightMode` = ?,`horizontalMode` = ?,`recentDay` = ?,`path` = ?,`desc` = ?,`roomId` = ? WHERE `roomId` = ?";
    }

    @Override
    public void d(f_2 statement, Object entity) {
        FileModel entity2 = (FileModel) entity;
        String str = entity2.name;
        if (str == null) {
            statement.V(1);
        } else {
            statement.o(1, str);
        }
        String str2 = entity2.mediaId;
        if (str2 == null) {
            statement.V(2);
        } else {
            statement.o(2, str2);
        }
        statement.B(3, entity2.bookmarked ? 1L : 0L);
        statement.B(4, entity2.isRecent ? 1L : 0L);
        statement.B(5, entity2.currentPage);
        statement.B(6, entity2.nightMode ? 1L : 0L);
        statement.B(7, entity2.horizontalMode ? 1L : 0L);
        Date date = entity2.recentDay;
        Intrinsics.checkNotNullParameter(date, "date");
        statement.B(8, date.getTime());
        String str3 = entity2.path;
        if (str3 == null) {
            statement.V(9);
        } else {
            statement.o(9, str3);
        }
        String str4 = entity2.desc;
        if (str4 == null) {
            statement.V(10);
        } else {
            statement.o(10, str4);
        }
        statement.B(11, (long) entity2.roomId);
        // Index 12 is the WHERE roomId. It repeats the SET value at 11, so an update never moves a
        // row to another roomId.
        statement.B(12, (long) entity2.roomId);
    }
}
