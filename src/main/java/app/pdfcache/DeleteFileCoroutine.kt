package app.pdfcache

import app.filemodel.FileModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PdfCacheViewModel.runDeleteFile(fileModel: FileModel) {
    // The stored row is removed first, then the model is passed on in a one-item list.
    repository.dao.deleteById(fileModel.mediaId)
    deletedFiles.postValue(arrayListOf(fileModel))
}

/** runDeleteFile as the block that the PDF viewer launches; the continuation is not used. */
class DeleteFileCoroutine(
    val viewModel: PdfCacheViewModel,
    val fileModel: FileModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runDeleteFile(fileModel)
}
