/*
 * Mirrors the DAO's bookmarked count into the adapter; the initial null is skipped and collection
 * never completes.
 */
package app.ui.listener

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

suspend fun GridBaseAdapter.loadFavouriteCount() {
    viewModel.repository.dao.countBookmarked().stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null).collect(FavouriteCountCollector(this))
}
