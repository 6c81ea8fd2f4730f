/*
 * When permission is granted, replaces the adapter's counts with per-type document counts, then
 * launches one coroutine each for the recent and favourite counts, which add their entries as
 * values arrive; denial changes nothing.
 */
package app.ui.listener

import app.core.AppHelper
import app.document.DocumentFileHelper
import kotlinx.coroutines.launch

class ReloadCallback(private val adapter: GridBaseAdapter) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            adapter.counts = DocumentFileHelper.countDocumentsByExtension(
                adapter.activity,
                AppHelper.getFileTypeExtensions("all") as java.util.ArrayList<String>
            )
            adapter.lifecycleScope.launch {
                adapter.loadRecentCount()
            }
            adapter.lifecycleScope.launch {
                adapter.loadFavouriteCount()
            }
            adapter.notifyDataSetChanged()
        }
    }
}
