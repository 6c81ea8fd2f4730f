package app.files.actions

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment

/**
 * Passes the selected list straight to the fragment to refresh its items.
 */
suspend fun SelectedFilesDialogJob(fragment: HomeFragment, items: List<FileModel>) {

    fragment.refreshItems(items)
}
