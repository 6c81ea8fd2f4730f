package app.ui.listener

import androidx.lifecycle.viewModelScope
import app.core.collectInScope

suspend fun GridBaseAdapter.loadRecentCount() {
    // Suspends for as long as the flow emits. Each value goes to RecentCountCollector.
    viewModel.repository.dao.countRecent().collectInScope(viewModel.viewModelScope).collect(RecentCountCollector(this))
}
