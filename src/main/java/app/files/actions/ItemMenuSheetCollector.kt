/*
 * Turns one emitted file model into a shown action sheet. The item and the five-entry action list
 * travel to ActionBottomSheet through its arguments Bundle, under the keys that
 * ActionBottomSheet.onCreateView reads back. Taps on the sheet reach an ItemMenuHandler built from
 * the same item and sheet. The collector assumes a single value: after the first emit the scope's
 * job is cancelled, so a flow collected in that scope stops there. The fragment, position and
 * scope are fixed at construction and shared by every call.
 */
package app.files.actions

import android.os.Bundle
import app.filemodel.FileModel
import app.ui.bottomsheet.ActionBottomSheet
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import app.filemodel.BottomDialogModel

/**
 * Receives the resolved [FileModel] for a Home list item
 * and opens the [ActionBottomSheet] with share / favorite / rename / duplicate / delete options.
 *
 * Falls back to the current adapter item when [fileModel] is null.
 * Cancels the collecting scope once done.
 */
class ItemMenuSheetCollector(
    private val fragment: HomeFragment,
    private val position: Int,
    private val scope: CoroutineScope
) : FlowCollector<FileModel?> {

    /**
     * The adapter item is read again when the value arrives, so position must still index items
     * then.
     */
    override suspend fun emit(fileModel: FileModel?) {
        // Use the fetched model, or fall back to the adapter's current item
        val item = fileModel?: fragment.homeAdapter.items[position]

        // A detached fragment has no context, so getString and childFragmentManager are skipped.
        // The job is still cancelled below.
        if (fragment.context != null) {
            // The favourite label and icon reflect the item's state at the moment the menu is
            // built.
            val items = arrayListOf(
                BottomDialogModel(
                    fragment.getString(R.string.text_share),
                    R.drawable.ic_baseline_share_24, false
                ),
                BottomDialogModel(
                    fragment.getString(
                        if (item.bookmarked) R.string.text_remove_favourite
                        else R.string.text_add_to_favorite
                    ),
                    if (item.bookmarked) R.drawable.ic_baseline_star_24
                    else R.drawable.ic_baseline_star_outline_24, false
                ),
                BottomDialogModel(
                    fragment.getString(R.string.rename),
                    R.drawable.ic_baseline_edit_24, false
                ),
                BottomDialogModel(
                    fragment.getString(R.string.text_duplicate),
                    R.drawable.ic_baseline_content_copy_24, false
                ),
                BottomDialogModel(
                    fragment.getString(R.string.text_delete),
                    R.drawable.ic_baseline_delete_24, false
                )
            )

            val bottomSheet = ActionBottomSheet()
            // Fragment arguments go in a Bundle so they survive the sheet being recreated.
            val bundle = Bundle()
            // These keys must match the ones ActionBottomSheet reads: a mismatch leaves the header
            // blank or the action list empty, with no error.
            bundle.putParcelable("item_file", item)
            bundle.putParcelableArrayList("item_items", items)
            bottomSheet.arguments = bundle
            // The listener is a plain field, not part of the Bundle, so a sheet recreated from its
            // arguments has a null listener and its taps do nothing.
            bottomSheet.listener = ItemMenuHandler(fragment, item, bottomSheet)
            // Shown from the fragment's child manager, so the sheet belongs to this fragment, and
            // every item sheet carries the same tag.
            bottomSheet.show(
                fragment.childFragmentManager,
                ActionBottomSheet.Tag::class.java.canonicalName
            )
        }

        // This runs whether or not the sheet was shown, so the scope ends after handling one
        // value.
        scope.coroutineContext.job.cancel(null)
    }
}
