/*
 * Writes are suspend functions and reads return Flows; the two counts are typed Int?, so
 * collectors must handle a null count.
 */
package app.document

import app.filemodel.FileModel
import kotlinx.coroutines.flow.Flow

/**
 * Both delete methods match on the string _id, while updateFileModel matches rows by roomId.
 */
interface FileModelDao {

    suspend fun insertFileModels(list: List<FileModel>)

    suspend fun updateFileModel(fileModel: FileModel)

    suspend fun deleteByIds(ids: Array<String>)

    fun getFileModelById(id: String): Flow<FileModel?>

    suspend fun deleteById(id: String)

    fun countBookmarked(): Flow<Int?>

    fun searchBookmarked(query: String): Flow<List<FileModel>>

    fun countRecent(): Flow<Int?>

    fun searchRecent(query: String): Flow<List<FileModel>>
}
