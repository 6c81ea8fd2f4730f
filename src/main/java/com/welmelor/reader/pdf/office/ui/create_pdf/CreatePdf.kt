/*
 * Suspend extension on CreatePdfActivity that writes its picked images into a PDF and closes the
 * screen once the file exists. It touches views before and after the IO step, so it must be called
 * from a coroutine on the main thread.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf

import android.app.Activity
import android.view.View
import app.document.DocumentFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

suspend fun CreatePdfActivity.createPdf(
        name: String,
        whiteMargin: Boolean,
        quality: String,
        orientation: String,
    ) {

    binding.progressBar.visibility = View.VISIBLE

    // The single emission runs on IO: it writes the picked images into <name>.pdf and emits its
    // path. Collection stays on the caller's context, which hides the progress bar and, once the
    // file is written, hands RESULT_OK back to the home screen, which then lists it.
    flow {
        DocumentFileHelper.createPdfFromImages(this@createPdf, imageAdapter.items, name, quality, orientation, whiteMargin) {}
        // For name "scan" the path is getDocumentDirectory() followed by "scan.pdf".
        emit(DocumentFileHelper.getDocumentDirectory() + name + ".pdf")
    }.flowOn(Dispatchers.IO).collectLatest {
        binding.progressBar.visibility = View.GONE
        // When no file is there, the bar is still hidden, but the screen stays open and no result
        // is set.
        if (File(it).exists()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
