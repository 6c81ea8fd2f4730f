package app.pdfcache

import android.content.Context
import kotlinx.coroutines.flow.catch

// Forwards the document counts to the view model's flow; errors are ignored
suspend fun PdfCacheViewModel.runCountAllDocs(context: Context, types: ArrayList<String>) {
    // Each count is emitted to fileCountChannel in arrival order; this suspends until the flow
    // completes.
    val flow = repository.countAllDocs(context, types)
    flow.catch { }.collect { fileCountChannel.emit(it) }
}
