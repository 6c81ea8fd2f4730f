/*
 * Mirrors the DAO's recent count into the adapter; the initial null is skipped and collection
 * never completes.
 */
package app.ui.listener

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

suspend fun GridBaseAdapter.loadRecentCount() {
    viewModel.repository.dao.countRecent().stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null).collect(RecentCountCollector(this))
}
