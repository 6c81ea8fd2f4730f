package app.files.actions

import app.document.DocumentFileHelper
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment

suspend fun DuplicateFilesJob(
    fragment: HomeFragment,
    items: List<FileModel>,
    producer: zc.n_2<Boolean>
) {

    // items must be an ArrayList at runtime, or the cast throws before anything is copied.
    DocumentFileHelper.duplicateFiles(
        context = fragment.requireContext(),
        fileModels = items as ArrayList<FileModel>,
        listener = DuplicateFilesSuccessCallback(producer)
    )
    // Registers the callback that closes the producer; any exception is printed, not rethrown.
    try {
        zc.l_2.a(producer, DuplicateFilesCompletionCallback(producer))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
