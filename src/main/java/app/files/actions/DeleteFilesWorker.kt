/*
 * Starts the file deletion with a listener that emits true, then suspends in awaitClose, which
 * keeps the callbackFlow open until its channel closes or the collector cancels. items must be an
 * ArrayList, or the cast throws.
 */
package app.files.actions

import app.document.DocumentFileHelper
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun DeleteFilesWorker(
    fragment: HomeFragment,
    items: List<FileModel>,
    producer: ProducerScope<Boolean>
) {

    DocumentFileHelper.deleteFiles(
        context = fragment.requireContext(),
        listFile = items as ArrayList<FileModel>,
        listener = DeleteFilesSuccessCallback(producer)
    )
    try {
        producer.awaitClose(DeleteFilesCompletionCallback(producer))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
