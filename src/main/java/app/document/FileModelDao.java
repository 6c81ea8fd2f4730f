package app.document;

import app.filemodel.FileModel;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Both delete methods match on the string _id, while updateFileModel matches rows by roomId.
 */
public interface FileModelDao {

    Object insertFileModels(List<FileModel> list, Continuation<? super Unit> continuation);

    Object updateFileModel(FileModel p, Continuation<? super Unit> continuation);

    Object deleteByIds(String[] ids, Continuation<? super Unit> continuation);

    Flow<FileModel> getFileModelById(String id);

    Object deleteById(String id, Continuation<? super Unit> continuation);

    Flow<Integer> countBookmarked();

    Flow<List<FileModel>> searchBookmarked(String query);

    Flow<Integer> countRecent();

    Flow<List<FileModel>> searchRecent(String query);
}
