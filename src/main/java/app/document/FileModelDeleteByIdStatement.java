package app.document;

import m1.c0;
import m1.g0_2;

public final class FileModelDeleteByIdStatement extends g0_2 {

    public FileModelDeleteByIdStatement(c0 database) {
        super(database);
    }

    @Override
    public String b() {
        // Matches the string _id, not roomId; a null id matches no row.
        return "DELETE FROM file_models WHERE _id = ?";
    }
}
