package app.ui.listener

import app.document.DocumentFileHelper
import kotlinx.coroutines.flow.FlowCollector

class FavouriteCountCollector(private val adapter: GridBaseAdapter) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        // A null emission is ignored, so the last shown count stays.
        if (value != null) {
            // Replace the previous count so the latest value is shown
            adapter.counts.removeAll { it.label == "favourite" }
            adapter.counts.add(DocumentFileHelper.FileCount("favourite", value))
            // Redraws every row because rows find their count by label, not position.
            adapter.notifyDataSetChanged()
        }
    }
}
