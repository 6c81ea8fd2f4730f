package app.pdfcache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.room.Room

import app.document.FileModelRepository

import app.filemodel.FileModel

import app.ui.fragment.DashboardViewModel

import com.welmelor.reader.pdf.office.PdfViewerApplication
import com.welmelor.reader.pdf.office.data.local.FileModelDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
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
     * A schema version change drops the stored data instead of failing to open the database.
     */
    private val db =
        Room.databaseBuilder(context, FileModelDatabase::class.java, "file_model_database")
            .fallbackToDestructiveMigration().build()

    var repository = FileModelRepository(db)

    val recentFileModel = MutableLiveData<FileModel>()
    val deletedFiles = MutableLiveData<List<FileModel>>()
    val renamedFile = MutableLiveData<Pair<FileModel, FileModel>>()
    val isLoading = MutableLiveData<Boolean>()

    val fileListChannel = MutableSharedFlow<ArrayList<FileModel>>()
    val eventChannel = MutableSharedFlow<Any>()

    val loadingState = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()


    /**
     * The lookup is keyed by mediaId, not by path.
     */
    suspend fun GetFileModel(fileModel: FileModel): Flow<FileModel?> {
        return repository.findByPath(fileModel.mediaId)
    }

    fun onBookmarkClick(fileModel: FileModel) {
        // The passed model is left unchanged; only the copy with the flipped flag is written.
        val toggled = fileModel.copy(isBookmarked = !fileModel.isBookmarked)
        viewModelScope.launch {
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
            GetFileModel(fileModel).collectLatest {
                if (it != null) {
                    val recent = it.copy(
                        isChecked = true,
                        recentDay = Date()
                    )
                    recentFileModel.postValue(recent)

                    // The stored row keeps its previous recentDay; only the published value
                    // carries the new date.
                    val checked = it.copy(isChecked = true)
                    repository.insertFileModel(checked)
                } else {
                    val added = fileModel.copy(isChecked = true, recentDay = Date())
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
            GetFileModel(fileModel).collectLatest {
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
                    path = "",
                    mime = ""
                )
                repository.insertFileModel(renamed)

                renamedFile.postValue(Pair(fileModel, renamed))
                coroutineContext.job.cancel()

            }
        }

    }

}
