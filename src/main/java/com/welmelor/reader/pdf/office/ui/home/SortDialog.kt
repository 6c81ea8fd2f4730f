/*
 * Builds an AlertDialog with two radio groups whose buttons map to enum constants by position.
 * Index i of BY_IDS stands for SortBy.values()[i], and likewise for ORDER_IDS and SortOrder, both
 * when checking the start values and when reading the choice on OK. Without arguments, the first
 * SortBy constant and the second SortOrder constant are preselected.
 */
package com.welmelor.reader.pdf.office.ui.home

import android.app.Dialog
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmelor.reader.pdf.office.R
import sortby.SortBy
import sortorder.SortOrder

/**
 * Picks the list's sort field and direction, starting from the names in ARG_SORT_BY and
 * ARG_SORT_ORDER. OK hands both names to onChange.
 */
class SortDialog : DialogFragment() {

    /**
     * A plain field for Java callers. It is not saved with the fragment, so after recreation it is
     * null and OK calls nothing.
     */
    @JvmField
    var onChange: ((String, String) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_sort_options, null, false)
        val byGroup = view.findViewById<RadioGroup>(R.id.sort_by_group)!!
        val orderGroup = view.findViewById<RadioGroup>(R.id.sort_order_group)!!
        // valueOf throws IllegalArgumentException for a name that no constant has.
        val sortBy = SortBy.valueOf(requireArguments().getString(ARG_SORT_BY, SortBy.values()[0].name))
        val sortOrder = SortOrder.valueOf(requireArguments().getString(ARG_SORT_ORDER, SortOrder.values()[1].name))
        // Example: a SortBy constant with ordinal 2 checks BY_IDS[2], sort_by_size.
        byGroup.check(BY_IDS[sortBy.ordinal])
        orderGroup.check(ORDER_IDS[sortOrder.ordinal])
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.sort_dialog_title)
            .setView(view)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onChange?.invoke(
                    SortBy.values()[BY_IDS.indexOf(byGroup.checkedRadioButtonId)].name,
                    SortOrder.values()[ORDER_IDS.indexOf(orderGroup.checkedRadioButtonId)].name
                )
            }
            .create()
    }

    companion object {
        const val ARG_SORT_BY = "ARG_SORT_BY"
        const val ARG_SORT_ORDER = "ARG_SORT_ORDER"

        // The buttons in the order of the constants.
        private val BY_IDS = listOf(R.id.sort_by_date, R.id.sort_by_name, R.id.sort_by_size)
        private val ORDER_IDS = listOf(R.id.sort_order_asc, R.id.sort_order_desc)
    }
}
