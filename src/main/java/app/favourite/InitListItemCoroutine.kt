/*
 * Looks up the stored record for a list entry and shows an action bottom sheet for it. It collects
 * viewModel.findByPath for the adapter item at the given position and falls back to that item when
 * the result is null. It then builds five menu entries in which only the favourite entry's label
 * and icon depend on the bookmarked flag. The file and the menu are put into the sheet's arguments
 * and a FileActionHandler receives the sheet's actions. After the first emission is handled, the
 * job of the passed scope is cancelled.
 */
package app.favourite

import android.os.Bundle
import app.ui.bottomsheet.ActionBottomSheet
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import app.filemodel.BottomDialogModel

suspend fun FavouriteFragment.initListItemCoroutine(
    fragment: FavouriteFragment,
    position: Int,
    coroutineScope: CoroutineScope
) {
    // The position is read here and again in the fallback, so it must index the same item both
    // times.
    fragment.viewModel.findByPath(fragment.homeAdapter.items[position]).collect { foundFile ->
        // Fall back to the adapter's entry when no stored record was found
        val dbFile = foundFile ?: fragment.homeAdapter.items.get(position)
        // If the fragment is detached, context is null and no sheet is shown, but the job below is
        // still cancelled.
        fragment.context?.let { context ->

            val menuListArray = arrayOf(
                BottomDialogModel(
                    fragment.getString(R.string.text_share),
                    R.drawable.ic_baseline_share_24,
                    false
                ),
                BottomDialogModel(
                    fragment.getString(if (dbFile.bookmarked) R.string.text_remove_favourite else R.string.text_add_to_favorite),
                    if (dbFile.bookmarked) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_outline_24,
                    false
                ),
                BottomDialogModel(
                    fragment.getString(R.string.rename),
                    R.drawable.ic_baseline_edit_24,
                    false
                ),
                BottomDialogModel(
                    fragment.getString(R.string.text_duplicate),
                    R.drawable.ic_baseline_content_copy_24,
                    false
                ),

                BottomDialogModel(
                    fragment.getString(R.string.text_delete),
                    R.drawable.ic_baseline_delete_24,
                    false
                )
            )

            // The spread copies the array into an ArrayList, which is the type
            // putParcelableArrayList requires.
            val arrayResult =
                arrayListOf(*menuListArray)
            ActionBottomSheet().apply {
                val bundle =
                    Bundle().apply {
                        this.putParcelable("item_file", dbFile)
                        this.putParcelableArrayList(
                            "item_items",
                            arrayResult
                        )
                    }
                // Inside apply, this is the sheet being built, so the handler is tied to this
                // exact sheet instance.
                val handler = FileActionHandler(fragment, dbFile, this)
                arguments = bundle
                listener =
                    handler

            }.let { bottomSheet ->
                bottomSheet.show(
                    fragment.childFragmentManager,
                    ActionBottomSheet.Tag::class.java.canonicalName
                )
            }
        }
        // This cancels the whole job of coroutineScope, not just this collect. If that scope runs
        // this call, collecting ends after one emission.
        val coroutineJob = coroutineScope.coroutineContext.job
        coroutineJob.cancel()
    }


}
