/*
 * Wraps the callback-based file deletion in a flow of Boolean results that stays open until its
 * collector stops.
 */
package app.recent

import app.document.DocumentFileHelper
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal fun deleteFilesFlow(
    fragment: RecentFragment,
    files: List<FileModel>,
) = callbackFlow<Boolean> {
    DocumentFileHelper.deleteFiles(fragment.requireContext(), listFile = files as ArrayList<FileModel>) {
        // Emits true when the deletion callback fires; trySend does not suspend inside the
        // callback.
        trySend(true)
    }
    try {
        awaitClose { channel.close() }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
