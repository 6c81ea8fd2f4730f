/*
 * Wraps DocumentFileHelper.deleteFiles in a callback flow that emits true each time the helper's
 * listener is invoked.
 */
package app.favourite

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import app.document.DocumentFileHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import app.filemodel.FileModel

suspend fun FavouriteFragment.deleteFilesRunner(
    fragment: FavouriteFragment,
    files: List<FileModel>
) =
    callbackFlow<Boolean> {
        DocumentFileHelper.deleteFiles(
            fragment.requireContext(),
            files as ArrayList<FileModel>,
            listener = {
                trySend(true)
            }
        )
        try {
            // awaitClose suspends the producer, so the flow stays open for later listener calls
            // until its collector cancels it.
            awaitClose { this@callbackFlow.channel.close() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
