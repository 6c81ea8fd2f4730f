package app.files.actions

import app.filemodel.FileModel
import app.core.l0_2
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import xc.g0_2

/**
 * Deletion runs on g0_2.b, and DeleteFilesContinuation collects the result with the same fragment
 * and items.
 */
class DeleteFilesJob(private val fragment: HomeFragment, private val items: List<FileModel>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Run the deletion as a flow on another dispatcher and collect its result
        val deletionFlow = ad.b_2<Boolean> {
            DeleteFilesWorker(fragment, items, this)
        }
        val dispatchedFlow = l0_2.i(deletionFlow, g0_2.b)
        l0_2.e(dispatchedFlow, DeleteFilesContinuation(fragment, items, null))
    }
}
