/*
 * Supplies the native-ad position mapper with an offset taken from the Recent fragment's wrapped
 * adapter. The item count is read through the fragment's adapterWrapper field on every call, so
 * the offset follows the list as it grows or shrinks.
 */
package app.recent;

import app.nativead.NativeAdAdapter;
import app.nativead.PositionMapper;
import kotlin.jvm.internal.Intrinsics;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class RecentAdOffsetProvider implements PositionMapper.AdCountProvider {
    public final RecentFragment fragment;

    // One before the item count for lists of 1 to 3 items, otherwise 3.
    @Override
    public final int getOffset() {
        RecentFragment fragment = this.fragment;
        NativeAdAdapter adapterWrapper = fragment.adapterWrapper;
        // An unset adapterWrapper throws the Kotlin uninitialized-property exception, so the
        // mapper must not ask before the fragment assigns it.
        if (adapterWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
            throw null;
        }
        int count = adapterWrapper.wrappedAdapter.getItemCount();
        int position;
        // An empty list fails the lower bound and falls to the else branch: 0 items give 3, 2
        // items give 1 and 10 items give 3.
        if (1 <= count && count < 4) {
            // Read and checked again, so both reads fail the same way if the wrapper is unset.
            NativeAdAdapter currentWrapper = fragment.adapterWrapper;
            if (currentWrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterWrapper");
                throw null;
            }
            position = currentWrapper.wrappedAdapter.getItemCount() - 1;
        } else {
            position = 3;
        }
        return position;
    }

    public RecentAdOffsetProvider(RecentFragment fragment) {
        this.fragment = fragment;
    }
}
