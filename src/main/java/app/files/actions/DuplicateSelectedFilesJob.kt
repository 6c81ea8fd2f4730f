/*
 * A suspending block over a CoroutineScope that ignores the scope and passes the list it was built
 * with, without copying it here.
 */
package app.files.actions

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the selected list straight to the fragment to duplicate them.
 */
class DuplicateSelectedFilesJob(private val fragment: HomeFragment, private val items: List<FileModel>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.duplicateFiles(items)
    }
}
