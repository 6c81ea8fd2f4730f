/*
 * newInstance copies the rows into the arguments Bundle, and onCreateView reads them back into a
 * BottomDialogAdapter. A RecyclerView built in code, with no layout file, shows them. The dialog
 * listens to its own adapter and forwards the tapped row's name to onOptionSelected.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filemodel.BottomDialogModel
import app.ui.bottomsheet.BottomDialogAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.adapter.ItemAdapter

/**
 * Bottom sheet listing the rows given to newInstance. A tap hands the row's name to
 * onOptionSelected; the caller dismisses the sheet.
 */
class BottomDialog : BottomSheetDialogFragment(), ItemAdapter.OnItemClickListener {

    @JvmField
    var onOptionSelected: ((String) -> Any?)? = null

    private lateinit var adapter: BottomDialogAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = BottomDialogAdapter(requireContext())
        // A dialog made without newInstance has no arguments, so the list stays empty.
        arguments?.getParcelableArrayList<BottomDialogModel>(ARG_ITEMS)?.let { adapter.addItems(it) }
        adapter.itemClickListener = this
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified name is needed to reach the field.
            adapter = this@BottomDialog.adapter
        }
    }

    override fun onItemClick(view: View, position: Int) {
        onOptionSelected?.invoke(adapter.items[position].name)
    }

    companion object {
        private const val ARG_ITEMS = "ARG_ITEMS"

        @JvmStatic
        fun newInstance(dataList: List<BottomDialogModel>): BottomDialog = BottomDialog().apply {
            // In the arguments, so the rows survive the sheet being recreated.
            arguments = Bundle().apply { putParcelableArrayList(ARG_ITEMS, ArrayList(dataList)) }
        }
    }
}
