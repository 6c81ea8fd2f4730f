/*
 * Shows an AlertDialog with a number field and checks the entry itself before reporting it.
 * newInstance stores the page count in the arguments, and onCreateDialog reads it back from there,
 * so the count also survives the fragment being recreated. A valid page goes to
 * onPageSelectedListener and the dialog closes; anything else shows the hint as an error on the
 * field.
 */
package gotopage

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmelor.reader.pdf.office.R

/**
 * Asks for a page number from 1 to the document's page count and hands it, 1-based, to
 * onPageSelectedListener.
 */
class GoToPageDialogFragment : DialogFragment() {

    /**
     * Null means a valid page only closes the dialog. The listener is not kept in the arguments,
     * so a recreated fragment starts with it null.
     */
    @JvmField
    var onPageSelectedListener: ((Int) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val pageCount = requireArguments().getInt(ARG_PAGE_COUNT)
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.hint = getString(R.string.go_to_page_hint, pageCount)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.go_to_page_title)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // The button is bound once shown, so a page out of range leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // toIntOrNull gives null for an empty field or for a number too large for Int, and
                // both count as invalid. With pageCount 12, "0" and "13" are refused and "12" is
                // accepted.
                val page = input.text.toString().toIntOrNull()
                if (page == null || page !in 1..pageCount) {
                    input.error = getString(R.string.go_to_page_hint, pageCount)
                } else {
                    onPageSelectedListener?.invoke(page)
                    dismiss()
                }
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_PAGE_COUNT = "ARG_PAGE_COUNT"

        @JvmStatic
        fun newInstance(pageCount: Int): GoToPageDialogFragment = GoToPageDialogFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE_COUNT, pageCount) }
        }
    }
}
