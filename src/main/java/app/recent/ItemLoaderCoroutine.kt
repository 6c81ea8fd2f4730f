/*
 * Shows the action menu for a recent file. loadItemMenu looks the adapter item up through the view
 * model's findByPath flow and prefers the stored copy when one is found. It builds five menu
 * entries whose favourite entry follows the file's bookmark state, then opens an ActionBottomSheet
 * with an ItemMenuAction listener. After it handles an emission it cancels the job of the given
 * scope.
 */
package app.recent

import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.ui.bottomsheet.ActionBottomSheet
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * The job of scope is cancelled after the first emission; if this call runs inside that job,
 * collect stops at its next suspension.
 */
internal suspend fun loadItemMenu(
    fragment: RecentFragment,
    position: Int,
    scope: CoroutineScope,
) {
    val viewModel = fragment.viewModel
    (fragment.homeAdapter
        .items[position] as FileModel)
        .let { fileModel ->
            viewModel
                .findByPath(fileModel)
                .collect { dbFile ->
                    (dbFile ?: (
                            fragment
                                .homeAdapter
                                .items[position] as FileModel
                            )
                            )
                        .let { itFile ->
                            if (fragment.context != null) {

                                // The entries come in a fixed order: share, favourite, rename,
                                // duplicate, delete. Example: with bookmarked true the second
                                // entry reads remove-favourite with a filled star; with false it
                                // reads add-to-favorite with an outline star.
                                val listDialogItems = arrayListOf(
                                    BottomDialogModel(
                                        fragment.getString(R.string.text_share),
                                        R.drawable.ic_baseline_share_24,
                                        false
                                    ),
                                    BottomDialogModel(
                                        fragment.getString(
                                            if (itFile.bookmarked) R.string.text_remove_favourite else R.string.text_add_to_favorite
                                        ),
                                        if (itFile.bookmarked) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_outline_24,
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
                                    ),

                                    )

                                // The tag is the canonical name of ActionBottomSheet.Tag and
                                // identifies this sheet in the child fragment manager.
                                ActionBottomSheet()
                                    .apply {
                                        // Values passed as arguments are kept by the fragment
                                        // manager when the sheet is recreated.
                                        arguments = Bundle().apply {
                                            putParcelable("item_file", itFile)
                                            putParcelableArrayList("item_items", listDialogItems)

                                        }
                                        // The listener gets the resolved file and the sheet
                                        // itself, so a menu action works on the same file the menu
                                        // was built for.
                                        listener =
                                            ItemMenuAction(
                                                fragment,
                                                itFile,
                                                this,
                                            )
                                    }
                                    .show(
                                        fragment.childFragmentManager,
                                        ActionBottomSheet.Tag::class.java.canonicalName
                                    )
                            }
                        }
                    // Runs after an emission even when the fragment has no context and no sheet
                    // was shown, which stops the scope's work once the first result has been
                    // handled.
                    scope
                        .coroutineContext
                        .job
                        .cancel()
                }


        }

}
