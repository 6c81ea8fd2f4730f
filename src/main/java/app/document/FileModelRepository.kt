/*
 * Puts two sources behind one class. Calls for stored FileModel rows pass straight through to the
 * DAO. MediaStore counts and pages come from DocumentFileHelper, each wrapped in a single-emission
 * flow that runs on Dispatchers.IO.
 */
package app.document

import android.content.Context
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.data.local.FileModelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileModelRepository(db: FileModelDatabase) {

    /**
     * Fetched once at construction; every method here goes through this same DAO.
     */
    @JvmField
    val dao: FileModelDao = db.fileModelDao()

    suspend fun updateFileModel(fileModel: FileModel) = dao.updateFileModel(fileModel)

    suspend fun insertFileModels(fileModels: List<FileModel>) = dao.insertFileModels(fileModels)

    /**
     * Reuses the list insert, so single and batch inserts follow the same DAO rules.
     */
    suspend fun insertFileModel(fileModel: FileModel) = dao.insertFileModels(listOf(fileModel))

    suspend fun removeFileModels(ids: Array<String>) = dao.deleteByIds(ids)

    /** The stored row whose MediaStore id is [id], or null; emits again on every table change. */
    fun findByPath(id: String): Flow<FileModel?> = dao.getFileModelById(id)

    /** One count list from MediaStore, read off the main thread. */
    fun countAllDocs(context: Context, types: ArrayList<String>): Flow<ArrayList<DocumentFileHelper.FileCount>> =
        flow { emit(DocumentFileHelper.countDocumentsByExtension(context, types)) }.flowOn(Dispatchers.IO)

    /** One page of documents from MediaStore, read off the main thread. */
    fun getAllFiles(
        context: Context, sortBy: Int, sortOrder: Int, keyword: String, limit: Int, offset: Int,
        types: ArrayList<String>
    ): Flow<ArrayList<FileModel>> =
        flow { emit(DocumentFileHelper.queryFiles(context, sortBy, sortOrder, keyword, limit, offset, types)) }
            .flowOn(Dispatchers.IO)
}
