package app.document;

import app.filemodel.FileModel;
import com.welmelor.reader.pdf.office.data.local.FileModelDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.a_2;

public final class FileModelRepository {

    public final FileModelDao dao;

    public FileModelRepository(FileModelDatabase db) {
        this.dao = db.fileModelDao();
    }

    public final Object updateFileModel(FileModel fileModel, Continuation<? super Unit> cont) {
        Object result = dao.updateFileModel(fileModel, cont);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends; any finished
        // result is reported as Unit.
        return result == a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
