/*
 * Runs the file deletion flow on the IO dispatcher and passes its results to a
 * DeleteFilesContinuation.
 */
package app.recent

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal suspend fun deleteFilesAction(
    fragment: RecentFragment,
    files: List<FileModel>,
) {
    // collectLatest cancels a still-running handler whenever a newer result arrives.
    deleteFilesFlow(fragment = fragment, files = files)
        .flowOn(Dispatchers.IO)
        .collectLatest(DeleteFilesContinuation(fragment, files, null) as suspend (Boolean) -> Unit)
}
