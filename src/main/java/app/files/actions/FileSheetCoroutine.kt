package app.files.actions

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment

/**
 * Wraps the given [FileModel] in a list and passes it to [HomeFragment.refreshItems].
 */
class FileSheetCoroutine(
    private val fragment: HomeFragment,
    private val item: FileModel
) {
    suspend operator fun invoke() {
        // Only this item is refreshed, passed as a one-element list.
        fragment.refreshItems(arrayListOf(item))
    }
}
