/*
 * Used as a suspending block over a CoroutineScope; invoke ignores that scope and builds a fresh
 * ArrayList on every call, so each run calls duplicateFiles anew with the same file.
 */
package app.files.actions

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps the given [FileModel] in a list and passes it to [HomeFragment.duplicateFiles].
 */
class DuplicateFileJob(
    private val fragment: HomeFragment,
    private val item: FileModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this item is duplicated, passed as a one-element list.
        fragment.duplicateFiles(arrayListOf(item))
    }
}
