package app.ui.listener

import androidx.lifecycle.viewModelScope
import app.core.collectInScope

suspend fun GridBaseAdapter.loadFavouriteCount() {
    // Suspends for as long as the flow emits. Each value goes to FavouriteCountCollector.
    viewModel.repository.dao.countBookmarked().collectInScope(viewModel.viewModelScope).collect(FavouriteCountCollector(this))
}
