/*
 * Writes the given file model through the view model's repository when invoked.
 */
package app.pdfcache

import app.filemodel.FileModel

class UpdateFileLambda(val viewModel: PdfCacheViewModel, val fileModel: FileModel) {



    suspend operator fun invoke() {

        viewModel.repository.insertFileModel(fileModel)
    }
}
