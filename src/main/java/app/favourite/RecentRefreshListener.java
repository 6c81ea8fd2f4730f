/*
 * Serves two screens through one stored fragment: getOffset gives the native ad position for the
 * favourite list, and onRefresh reloads the recent list. Each method casts the fragment to its own
 * screen type, so calling the other one throws ClassCastException.
 */
package app.favourite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.BaseBindingFragment;
import app.nativead.NativeAdAdapter;
import app.nativead.PositionMapper;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRefreshListener implements PositionMapper.AdCountProvider, SwipeRefreshLayout.OnRefreshListener {
    public final BaseBindingFragment fragment;

    public RecentRefreshListener(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override // app.nativead.PositionMapper.AdCountProvider
    public final int getOffset() {
        FavouriteFragment favouriteFragment = (FavouriteFragment) this.fragment;
        Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
        NativeAdAdapter nativeAdAdapter = favouriteFragment.adapterWrapper;
        if (nativeAdAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
            throw null;
        }
        int itemCount = nativeAdAdapter.wrappedAdapter.getItemCount();
        int offset;
        // with fewer than four items the ad goes after the last one
        if (1 <= itemCount && itemCount < 4) {
            // adapterWrapper is read and checked again; either read throws
            // UninitializedPropertyAccessException if it was never set.
            NativeAdAdapter wrapper = favouriteFragment.adapterWrapper;
            if (wrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                throw null;
            }
            offset = wrapper.wrappedAdapter.getItemCount() - 1;
        } else {
            offset = 3;
        }
        return offset;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RecentFragment recentFragment = (RecentFragment) this.fragment;
        Intrinsics.checkNotNullParameter(recentFragment, "this$0");
        recentFragment.refreshData();
    }
}
