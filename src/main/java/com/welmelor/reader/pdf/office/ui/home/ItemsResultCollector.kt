/*
 * Receives each page of files from a flow, appends it to the home list, then resets loading,
 * refresh, title and empty-text state after every emission, empty or not.
 */
package com.welmelor.reader.pdf.office.ui.home

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import app.filemodel.FileModel

class ItemsResultCollector(
    private val fragment: HomeFragment
) : FlowCollector<ArrayList<FileModel>> {
    override suspend fun emit(value: ArrayList<FileModel>) {
        with(fragment) {
            if (value.size > 0) {
                // New rows take the current select-all state, so a page arriving during select-all
                // shows already checked.
                value.forEach { it.checked = allSelected }
                homeAdapter.addItems(value)
            }
            mScrollListener.loading = false
            updateActionTitle()
            binding.swipeRefreshLayout.isRefreshing = false
            if (homeAdapter.itemCount > 0) {
                binding.textViewNoDocument.visibility = View.GONE
            } else {
                binding.textViewNoDocument.visibility = View.VISIBLE
            }
        }
    }
}
