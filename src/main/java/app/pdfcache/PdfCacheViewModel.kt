package app.pdfcache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.room.Room

import app.document.DocumentFileHelper
import app.document.FileModelRepository

import app.filemodel.FileModel

import app.ui.fragment.DashboardViewModel

import com.welmelor.reader.pdf.office.PdfViewerApplication
import com.welmelor.reader.pdf.office.data.local.FileModelDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import java.util.Date

class PdfCacheViewModel : DashboardViewModel() {

    /**
     * Throws if the application instance is not available when this view model is created.
     */
    private val context =
        PdfViewerApplication.instance.get()!!


    /**
     * A schema version change drops the stored data instead of failing to open the database. Every
     * view model shares one database, so a write in one screen reaches the flows of another.
     */
    private val db = database ?:
        Room.databaseBuilder(context, FileModelDatabase::class.java, "file_model_database")
            .fallbackToDestructiveMigration().build().also { database = it }

    var repository = FileModelRepository(db)

    @JvmField val recentFileModel = MutableLiveData<FileModel>()
    val deletedFiles = MutableLiveData<List<FileModel>>()
    val renamedFile = MutableLiveData<Pair<FileModel, FileModel>>()
    val isLoading = MutableLiveData<Boolean>()

    val fileListChannel = MutableSharedFlow<ArrayList<FileModel>>()
    val fileCountChannel = MutableSharedFlow<ArrayList<DocumentFileHelper.FileCount>>()

    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val progress = MutableLiveData<Int>()

    // The names other screens use for the members above.
    @JvmField val storagePermissionGranted = loadingState
    @JvmField val filesChanged = loadingState
    @JvmField val refreshEvent = isLoading
    @JvmField val duplicatedState = isLoading
    val currentTab get() = progress
    val fileLiveData get() = recentFileModel
    val fileUpdate get() = deletedFiles


    /**
     * The lookup is keyed by mediaId, not by path.
     */
    suspend fun GetFileModel(fileModel: FileModel): Flow<FileModel?> {
        return repository.findByPath(fileModel.mediaId)
    }

    fun onBookmarkClick(fileModel: FileModel) {
        // Read before the lookup suspends: the viewers flip the passed model's flag right after
        // this call.
        val bookmarked = !fileModel.bookmarked
        viewModelScope.launch {
            // The passed model is left unchanged; only a copy with the flipped flag is written: of
            // the stored row of the same file when there is one, so no second row is added.
            val toggled = (repository.findByPath(fileModel.mediaId).first() ?: fileModel)
                .copy(bookmarked = bookmarked)
            val list = listOf(toggled)
            repository.insertFileModels(list)

        }
    }

    fun deleteFiles(fileModels: List<FileModel>) {
        viewModelScope.launch {
            // Rows are removed by mediaId, and observers then receive the original models.
            val collection = fileModels.map { it.mediaId }.toTypedArray()
            repository.removeFileModels(collection)
            deletedFiles.postValue(fileModels)
        }

    }

    // Marks the file as opened; a file not stored yet is inserted first and then handled again.
    fun onRecent(fileModel: FileModel) {
        viewModelScope.launch {
            GetFileModel(fileModel).take(1).collectLatest {
                if (it != null) {
                    val recent = it.copy(
                        isRecent = true,
                        recentDay = Date()
                    )
                    recentFileModel.postValue(recent)
                    repository.insertFileModel(recent)
                } else {
                    val added = fileModel.copy(isRecent = true, recentDay = Date())
                    repository.insertFileModels(arrayListOf(added))
                    // Runs again on the inserted copy so the stored row is the one published.
                    onRecent(added)
                }
                // Only the first emission is handled.
                coroutineContext.job.cancel()
            }
        }
    }


    fun renameFile(fileModel: FileModel, newFileModel: FileModel) {

        viewModelScope.launch {
            GetFileModel(fileModel).take(1).collectLatest {
                // With no stored row, nothing is written and observers receive the new model
                // unchanged.
                if (it == null) {
                    renamedFile.postValue(Pair(fileModel, newFileModel))
                    coroutineContext.job.cancel()
                    return@collectLatest
                }
                // Other stored fields, such as the bookmark flag, carry over to the renamed row.
                val renamed = it.copy(
                    name = newFileModel.name,
                    mediaId = newFileModel.mediaId,
                    path = newFileModel.path
                )
                repository.insertFileModel(renamed)

                renamedFile.postValue(Pair(fileModel, renamed))
                coroutineContext.job.cancel()

            }
        }

    }

    // The names other screens call these by.
    suspend fun findByPath(fileModel: FileModel) = GetFileModel(fileModel)

    fun toggleBookmark(fileModel: FileModel) = onBookmarkClick(fileModel)

    fun addToRecent(fileModel: FileModel) = onRecent(fileModel)

    fun deleteItems(fileModels: List<FileModel>) = deleteFiles(fileModels)

    fun renameItem(fileModel: FileModel, newFileModel: FileModel) = renameFile(fileModel, newFileModel)

    fun searchFileModelFromDb(query: String) = repository.dao.searchBookmarked(query)

    fun searchRecentFiles(query: String) = repository.dao.searchRecent(query)

    // Saves the reading state (page, modes) of a stored file.
    fun updateFile(fileModel: FileModel) {
        viewModelScope.launch { UpdateFileLambda(this@PdfCacheViewModel, fileModel)() }
    }

    // One page of documents from storage, handed on through fileListChannel.
    fun getAllFiles(
        context: Context, sortBy: Int, sortOrder: Int, keyword: String, limit: Int, offset: Int,
        types: ArrayList<String>
    ) {
        viewModelScope.launch {
            GetAllFilesLambda(this@PdfCacheViewModel, context, sortBy, sortOrder, keyword, limit, offset, types)()
        }
    }

    // The per-type document counts, handed on through fileCountChannel.
    fun countAllDocs(context: Context, types: ArrayList<String>) {
        viewModelScope.launch { runCountAllDocs(context, types) }
    }

    companion object {
        private var database: FileModelDatabase? = null
    }
}
