package app.files.actions

import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Deletion runs on Dispatchers.IO, and DeleteFilesContinuation collects the result with the same fragment
 * and items.
 */
class DeleteFilesJob(private val fragment: HomeFragment, private val items: List<FileModel>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Run the deletion as a flow on another dispatcher and collect its result
        val deletionFlow = callbackFlow<Boolean> {
            DeleteFilesWorker(fragment, items, this)
        }
        val dispatchedFlow = deletionFlow.flowOn(Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        dispatchedFlow.collectLatest(DeleteFilesContinuation(fragment, items, null) as suspend (Boolean) -> Unit)
    }
}
