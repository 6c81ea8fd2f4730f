package app.pdfcache

import android.content.Context

import kotlinx.coroutines.flow.catch

class GetAllFilesLambda(
    val viewModel: PdfCacheViewModel,
    val context: Context,
    val sortType: Int,
    val sortOrder: Int,
    val searchQuery: String,
    val minSize: Int,
    val maxSize: Int,
    val extensions: ArrayList<String>
) {

    suspend operator fun invoke() {
        viewModel.repository.getAllFiles(
            context, sortType, sortOrder, searchQuery,
            minSize, maxSize, extensions
        )
            .catch { }
            .collect {
                viewModel.fileListChannel.emit(it)
            }

    }
}
