/*
 * Bridges one stored target to two callbacks: a swipe-to-refresh that reloads the favourite list,
 * and an fa.b_2 event callback working on a ca.b_2 target under its lock. Each method casts target
 * differently, so an instance serves only one of them.
 */
package app.favourite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener, fa.b_2 {
    public final Object target;

    public FavouriteRefreshListener(Object target) {
        this.target = target;
    }

    @Override // fa.b_2
    public final void a(fa.a_2 event) {
        ca.b_2 proxy = (ca.b_2) this.target;
        synchronized (proxy) {
            // While b is an fa.c_2, the event is also kept in c before being passed to b, all
            // inside the same synchronized block.
            if (proxy.b instanceof fa.c_2) {
                proxy.c.add(event);
            }
            proxy.b.a(event);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        FavouriteFragment fragment = (FavouriteFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshData();
    }
}
