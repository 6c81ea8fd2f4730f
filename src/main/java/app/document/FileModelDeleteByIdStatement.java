/*
 * Supplies the single-argument DELETE that FileModelDaoImpl.deleteById acquires, binds with an
 * _id, runs and releases.
 */
package app.document;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FileModelDeleteByIdStatement extends SharedSQLiteStatement {

    public FileModelDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM file_models WHERE _id = ?";
    }
}
