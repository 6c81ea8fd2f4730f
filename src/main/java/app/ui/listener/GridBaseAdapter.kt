/*
 * Shows a fixed list of file-type filters, each titled with its name and a count looked up by
 * label in counts. Counts are filled in by reloadCount. After the activity's permission dialog,
 * ReloadCallback replaces the list with per-type file counts. It also launches flow collectors
 * that add the recent and favourite entries and call notifyDataSetChanged. Taps on an item go to
 * listener, which each view holder captures when it is created.
 */
package app.ui.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.core.AppHelper
import app.document.DocumentFileHelper
import app.files.actions.FileTypeFilterAdapter.FilterItem
import app.pdfcache.PdfCacheViewModel
import com.welmelor.reader.pdf.office.R
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity

class GridBaseAdapter(
    val activity: AppCompatActivity,
    val lifecycleScope: LifecycleCoroutineScope,
    val viewModel: PdfCacheViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looked up by label against FilterItem.fileType. A filter with no matching entry shows 0.
     */
    var counts = arrayListOf<DocumentFileHelper.FileCount>()

    /**
     * Order here is display order, and each fileType must equal a FileCount label for its count to
     * show; for example "favourite" and "recent" match the entries the collectors add.
     */
    val filters = arrayOf(
        FilterItem(R.string.text_menu_filter_all, "all", AppHelper.getFileTypeIcon("all"), AppHelper.getFileTypeColor("all")),
        FilterItem(R.string.text_menu_filter_pdf, "pdf", AppHelper.getFileTypeIcon("pdf"), AppHelper.getFileTypeColor("pdf")),
        FilterItem(R.string.text_menu_filter_excel, "excel", AppHelper.getFileTypeIcon("xlsx"), AppHelper.getFileTypeColor("excel")),
        FilterItem(R.string.text_menu_filter_word, "word", AppHelper.getFileTypeIcon("doc"), AppHelper.getFileTypeColor("word")),
        FilterItem(R.string.text_menu_filter_ppt, "pp", AppHelper.getFileTypeIcon("ppt"), AppHelper.getFileTypeColor("pp")),
        FilterItem(R.string.text_menu_filter_text, "text", AppHelper.getFileTypeIcon("txt"), AppHelper.getFileTypeColor("text")),
        FilterItem(R.string.title_favourite, "favourite", AppHelper.getFileTypeIcon("fav"), AppHelper.getFileTypeColor("text")),
        FilterItem(R.string.title_recent, "recent", AppHelper.getFileTypeIcon("recent"), AppHelper.getFileTypeColor("text")),
    )

    /**
     * Loading starts as soon as the adapter is built, so activity must already be a
     * MainGridBaseActivity or the cast in reloadCount throws.
     */
    init {
        reloadCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val filter = filters[position]
        // Takes the first entry with this label; with none loaded yet, for example before
        // permission is granted, the title reads "Name (0)".
        val count = counts.find {it.label == filter.fileType}?.count ?: 0
        viewHolder.icon!!.setImageDrawable(AppCompatResources.getDrawable(viewHolder.activity, filter.iconRes!!))
        viewHolder.title!!.text = "${viewHolder.activity.getString(filter.titleRes)} (${count})"
        viewHolder.itemLayout!!.setOnClickListener {
            viewHolder.listener?.onFilterClick(filter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(if (viewType==0) R.layout.adapter_home_item_gridview else R.layout.adapter_home_item_listview, null)
        // The holder copies the listener current at creation, so a listener set later reaches only
        // holders created afterwards.
        return ViewHolder(activity, view, listener)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    /**
     * Always 0, which selects the grid layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun reloadCount() {
        (activity as MainGridBaseActivity).requestPermissionsWithDialog(ReloadCallback(this))
    }

    var listener: OnFilterClickListener? = null

    interface OnFilterClickListener {
        fun onFilterClick(filter: FilterItem)
    }

    class ViewHolder(
        val activity: AppCompatActivity, itemView: View, val listener: OnFilterClickListener?
    ) : RecyclerView.ViewHolder(itemView) {
        val itemLayout = itemView.findViewById<LinearLayout>(R.id.itemLayout)
        val icon = itemView.findViewById<ImageView>(R.id.imageView)
        val title = itemView.findViewById<TextView>(R.id.name)
    }
}
