/*
 * Adds only a factory to ActionBottomSheet; newInstance puts the file under "item_file" and the
 * items under "item_items" in the arguments.
 */
package ui.dialog.adapter

import android.os.Bundle
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.ui.bottomsheet.ActionBottomSheet

/**
 * The viewers' settings sheet: the open file over its display and file actions.
 */
class PdfDetailSettingDialog : ActionBottomSheet() {

    companion object {
        /** A null item only separates groups in the caller's list; the sheet leaves it out. */
        @JvmStatic
        fun newInstance(items: List<BottomDialogModel?>, fileModel: FileModel): PdfDetailSettingDialog =
            PdfDetailSettingDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("item_file", fileModel)
                    // filterNotNull keeps the rest in order, and the ArrayList copy is needed
                    // because putParcelableArrayList takes that type.
                    putParcelableArrayList("item_items", ArrayList(items.filterNotNull()))
                }
            }
    }
}
