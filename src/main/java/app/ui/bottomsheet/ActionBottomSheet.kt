/*
 * Reads both arguments in onCreateView. item_file fills the header with an icon chosen by the
 * file's extension, the model's name and formatSize. item_items fills a BottomDialogAdapter shown
 * in a vertical list. The sheet is its own item-click listener, so a row tap reaches onItemClick,
 * which looks up that row's name and passes it on.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AppHelper
import app.filemodel.BottomDialogModel
import app.filemodel.FileModel
import app.ui.binding.FileSettingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.adapter.ItemAdapter

/**
 * Bottom sheet for one file: its icon, name and size over the actions in "item_items". A tap hands
 * the action's name to listener; the listener dismisses the sheet.
 */
open class ActionBottomSheet : BottomSheetDialogFragment(), ItemAdapter.OnItemClickListener {

    @JvmField
    var listener: ((String) -> Any?)? = null

    private lateinit var adapter: BottomDialogAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FileSettingBinding.inflate(inflater, container)
        val file = arguments?.getParcelable<FileModel>("item_file")
        // Without item_file, the header keeps whatever the layout shows by default.
        if (file != null) {
            binding.imageView.setImageResource(AppHelper.getFileTypeIcon(file.file.extension))
            binding.nameText.text = file.name
            binding.sizeText.text = file.formatSize()
        }
        adapter = BottomDialogAdapter(requireContext())
        arguments?.getParcelableArrayList<BottomDialogModel>("item_items")?.let { adapter.addItems(it) }
        adapter.itemClickListener = this
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onItemClick(view: View, position: Int) {
        // position indexes the adapter's current items, which are the rows loaded from item_items.
        listener?.invoke(adapter.items[position].name)
    }

    // Its name tags the sheet in the fragment manager.
    companion object Tag
}
