package app.document;

import app.filemodel.FileModel;
import ad.e;
import fc.Unit;
import hc.d_2;

import java.util.List;

/**
 * Both delete methods match on the string _id, while updateFileModel matches rows by roomId.
 */
public interface FileModelDao {

    Object insertFileModels(List<FileModel> list, d_2<? super Unit> continuation);

    Object updateFileModel(FileModel p, d_2<? super Unit> continuation);

    Object deleteByIds(String[] ids, d_2<? super Unit> continuation);

    e<FileModel> getFileModelById(String id);

    Object deleteById(String id, d_2<? super Unit> continuation);

    e<Integer> countBookmarked();

    e<List<FileModel>> searchBookmarked(String query);

    e<Integer> countRecent();

    e<List<FileModel>> searchRecent(String query);
}
