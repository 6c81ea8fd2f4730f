package com.welmelor.reader.pdf.office.ui.create_pdf

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun CreatePdfActivity.observeViewCoroutine(
        context: String,
        finish: Boolean,
        outputFilePath: String,
        password: String,
    ) {

    val initialIndex = CreatePdfActivity.INITIAL_INDEX
    binding.progressBar.visibility = View.VISIBLE

    // The single emission runs on IO. Collection stays on the caller's context, which hides the
    // progress bar once the path is emitted.
    flow {
        emit(outputFilePath)
    }.flowOn(Dispatchers.IO).collectLatest {
        binding.progressBar.visibility = View.GONE
    }
}
