/*
 * Queries one page of documents through the view model's repository and forwards each list to its
 * fileListChannel; any flow error is swallowed, ending collection quietly.
 */
package app.pdfcache

import android.content.Context

import kotlinx.coroutines.flow.catch

class GetAllFilesLambda(
    val viewModel: PdfCacheViewModel,
    val context: Context,
    val sortBy: Int,
    val sortOrder: Int,
    val searchQuery: String,
    val limit: Int,
    val offset: Int,
    val extensions: ArrayList<String>
) {

    suspend operator fun invoke() {
        viewModel.repository.getAllFiles(
            context, sortBy, sortOrder, searchQuery,
            limit, offset, extensions
        )
            .catch { }
            .collect {
                // Suspends until every current subscriber takes the list; with none, the list is
                // lost.
                viewModel.fileListChannel.emit(it)
            }

    }
}
