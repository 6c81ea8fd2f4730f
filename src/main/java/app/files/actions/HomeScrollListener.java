package app.files.actions;

import ui.adapter.EndlessScrollListener;
import ui.adapter.ItemAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScrollListener extends EndlessScrollListener {
    public final HomeFragment fragment;

    public HomeScrollListener(LinearLayoutManager lm, HomeFragment fragment) {
        super(lm);
        this.fragment = fragment;
    }

    /**
     * Called by EndlessScrollListener for later pages. Unlike a filter change, which passes 0
     * after clearing the items, this continues from the adapter's item count.
     */
    @Override
    public final void onLoadMore() {

        ItemAdapter itemAdapter = fragment.homeAdapter;
        if (itemAdapter != null) {
            fragment.loadDocuments(itemAdapter.getItemCount());
        } else {
            // Throws if homeAdapter was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            throw null;
        }

    }
}
