package com.welmelor.reader.pdf.office.ui.home

import kotlinx.coroutines.flow.FlowCollector

class FilterResultCollector(
    private val fragment: HomeFragment
) : FlowCollector<ArrayList<String>> {
    override suspend fun emit(value: ArrayList<String>) {
        with(fragment) {
            // An empty list keeps the current filter labels.
            if (value.isNotEmpty()) {
                filterAdapter.filterItems = value
                filterAdapter.notifyDataSetChanged()
            }
        }
    }
}
