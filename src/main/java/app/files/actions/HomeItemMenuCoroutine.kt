package app.files.actions

import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the item menu for an entry of the Home screen list.
 *
 * Performs two sequential operations:
 * 1. Looks up the current [app.filemodel.FileModel] for the adapter item via the view model's `findByPath`.
 * 2. Collects the resulting flow with [ItemMenuSheetCollector], which opens the menu.
 */
class HomeItemMenuCoroutine(
    private val fragment: HomeFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads items at this index, so position must be valid when this runs, or indexing throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Step 1: look up the current model for the adapter item
        val flow = fragment.viewModel.findByPath(
            fragment.homeAdapter.items[position]
        )
        // Each emission opens the menu and then cancels the scope's job.
        flow.collect(ItemMenuSheetCollector(fragment, position, scope))
    }
}
