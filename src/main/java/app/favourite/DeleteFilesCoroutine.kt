/*
 * Runs the flow from deleteFilesRunner on the IO dispatcher and calls the fragment's
 * onFilesDeleted with the same list for every signal it emits.
 */
package app.favourite

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import app.filemodel.FileModel

suspend fun FavouriteFragment.deleteFilesCoroutine(
    fragment: FavouriteFragment,
    files: List<FileModel>
) {
    deleteFilesRunner(fragment, files).flowOn(
        Dispatchers.IO
    ).collectLatest { fragment.onFilesDeleted(files) }
}
