/*
 * Shows BottomDialogModel items as rows with a text label and a start-side icon, and wires each
 * row's click to a ClickHandler for its holder. The dark-mode entry gets view type 1 and every
 * other entry gets 2, yet onCreateViewHolder builds the same holder for both.
 */
package app.ui.bottomsheet

import ui.adapter.ItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmelor.reader.pdf.office.R
import app.ui.binding.BottomDialogBinding
import app.filemodel.BottomDialogModel
import app.files.ClickHandler
import app.files.BottomDialogViewHolder
import views.setClickListener

class BottomDialogAdapter(context: Context?) :
    ItemAdapter<BottomDialogModel, RecyclerView.ViewHolder>(context) {

    override fun getItemViewType(position: Int): Int {
        // Matching is by localized display name, so the entry must carry exactly the
        // R.string.dark_mode text.
        return if (items[position].name == context.getString(R.string.dark_mode)) 1
        else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BottomDialogViewHolder) {
            val bottomDialogModel = items[position]
            holder.binding.textView.text = bottomDialogModel.name
            // The image is a drawable resource id for the start slot, and 0 leaves the other sides
            // empty.
            holder.binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                bottomDialogModel.image,
                0,
                0,
                0
            )
            // The listener is set on every bind, replacing any left from an earlier recycled use
            // of this view.
            holder.itemView.setClickListener(ClickHandler(holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BottomDialogBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BottomDialogViewHolder(binding, itemClickListener, itemLongClickListener)
    }
}
