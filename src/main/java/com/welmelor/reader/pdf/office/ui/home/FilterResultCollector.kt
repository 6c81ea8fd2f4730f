/*
 * Pushes each non-empty list of per-type file counts from a flow into the home fragment's filter
 * strip adapter and redraws the whole strip.
 */
package com.welmelor.reader.pdf.office.ui.home

import app.document.DocumentFileHelper
import kotlinx.coroutines.flow.FlowCollector

class FilterResultCollector(
    private val fragment: HomeFragment
) : FlowCollector<ArrayList<DocumentFileHelper.FileCount>> {
    override suspend fun emit(value: ArrayList<DocumentFileHelper.FileCount>) {
        with(fragment) {
            // An empty emission leaves the previous counts on screen.
            if (value.isNotEmpty()) {
                filterAdapter.counts = value
                filterAdapter.notifyDataSetChanged()
            }
        }
    }
}
