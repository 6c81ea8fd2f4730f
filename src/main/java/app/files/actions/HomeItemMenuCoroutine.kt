package app.files.actions

import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the item menu for an entry of the Home screen list.
 *
 * Performs two sequential operations:
 * 1. Looks up the current [app.filemodel.FileModel] for the adapter item via the view model's `findByPath`.
 * 2. Collects the resulting flow with [ShareSheetCollector], which opens the menu.
 */
class HomeItemMenuCoroutine(
    private val fragment: HomeFragment,
    private val position: Int,
    private val scope: CoroutineScope
) {

    /**
     * Reads mDatas at this index, so position must be valid when this runs, or indexing throws.
     */
    suspend operator fun invoke() {
        // Step 1: look up the current model for the adapter item
        val flow = HomeFragment.getViewModel(fragment).findByPath(
            fragment.homeAdapter.mDatas[position]
        )
        // Each emission opens the menu and then cancels the scope's job.
        flow.collect(ShareSheetCollector(fragment, position, scope))
    }
}
