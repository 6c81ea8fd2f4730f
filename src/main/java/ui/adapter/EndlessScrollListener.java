/*
 * A scroll listener that calls onLoadMore when a downward scroll brings the list within
 * visibleThreshold items of its end. It counts pages from 1, and the loading flag blocks further
 * triggers until a subclass or caller clears it.
 */
package ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public final int visibleThreshold;

    public int currentPage;

    public int totalItemCount;

    public int visibleItemCount;

    public int firstVisibleItem;

    public boolean loading;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        // The threshold is 2 items. currentPage starts at 1 and goes up once per trigger.
        this.visibleThreshold = 2;
        this.currentPage = 1;
    }

    @Override
    public final void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls are ignored. dy of 0, which RecyclerView reports after some layout
        // changes, is still checked.
        if (dy < 0) {
            return;
        }

        // The number of attached children stands in for the number of visible items.
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();

        // Holding the lock makes the check and set of loading atomic with any other code that
        // syncs on this listener.
        synchronized (this) {
            if (!loading) {
                // Example: total 20, visible 8 and first 10 gives 12 <= 12, so it loads. With
                // first 9, 12 <= 11 is false.
                if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    currentPage += 1;
                    // Set before onLoadMore, so a load that ends during the call clears it; until
                    // the caller resets it, further pages are blocked.
                    loading = true;
                    onLoadMore();
                }
            }
        }
    }

    /**
     * When this runs, currentPage already holds the page number to load.
     */
    public abstract void onLoadMore();
}
