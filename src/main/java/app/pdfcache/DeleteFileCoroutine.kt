package app.pdfcache

import app.filemodel.FileModel

suspend fun PdfCacheViewModel.runDeleteFile(fileModel: FileModel) {
    // The stored row is removed first, then the model is passed on in a one-item list.
    repository.dao.deleteById(fileModel._id)
    deletedFiles.postValue(arrayListOf(fileModel))
}
